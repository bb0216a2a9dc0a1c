/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: the data behind a picture block. */
package com.yuruiyin.richeditor.model;

public interface IBlockImageSpanObtainObject {
    /** The block type this object is saved and restored under. */
    String getType();
}
