/*
 * Describes a game block for the rich editor: an id and a name fixed at construction, with getType
 * marking the block as a game.
 */
package com.prilania.newlove2034.widget.richEdit.model;

import com.prilania.newlove2034.widget.richEdit.enumtype.BlockImageSpanType;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

public class GameVm implements IBlockImageSpanObtainObject {
    private long id;
    private String name;

    public GameVm(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getType() {
        return BlockImageSpanType.GAME;
    }
}
