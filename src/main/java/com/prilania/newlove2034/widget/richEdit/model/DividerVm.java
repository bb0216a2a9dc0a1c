/*
 * Stateless object that marks a block image span as a divider by reporting the DIVIDER type to the
 * rich editor.
 */
package com.prilania.newlove2034.widget.richEdit.model;

import com.prilania.newlove2034.widget.richEdit.enumtype.BlockImageSpanType;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

public final class DividerVm implements IBlockImageSpanObtainObject {

    @Override
    public String getType() {
        return BlockImageSpanType.DIVIDER;
    }


}
