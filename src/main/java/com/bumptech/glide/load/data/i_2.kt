package com.bumptech.glide.load.data

/**
 * Marks an object that image loading may keep as a data helper; it asks for no members.
 */
interface i_2
