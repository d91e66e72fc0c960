package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

/**
 * Reads an image header byte by byte: j an unsigned 16-bit big-endian value, k one unsigned byte,
 * o skips up to n bytes and gives how many it skipped. Reading past the end throws
 * EndOfFileException.
 */
public interface f_2 {

    int j();

    short k();

    long o(long n);

    final class EndOfFileException extends IOException {
        public EndOfFileException() {
            super("Unexpectedly reached end of a file");
        }
    }
}
