package processing;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Handles the EBML elements an EBML reader meets, by element id: master elements as they start,
 * and integer, float, string and binary elements with their values.
 */
public interface ElementHandler {

    void onMasterElementStart(int id, long contentPosition, long contentSize) throws ParserException;

    void setIntegerElement(int id, long value) throws ParserException;

    void setFloatElement(double value, int id) throws ParserException;

    void setStringElement(int id, String value) throws ParserException;

    void readBlockData(int id, int size, ExtractorInput input) throws IOException;
}
