package com.bumptech.glide.load.engine

/**
 * An empty pooled object, as the pool's factory makes it before first use.
 */
class g0_2
