/*
 * One class carries every kind of block: blockType names the kind, text and inlineStyleEntities
 * hold a paragraph, and the media fields hold a picture, audio, video, game or divider. Gson
 * writes and reads these fields by name, so renaming text or image, or the path field inside
 * ImageVm, changes the stored keys and saved notes stop loading.
 */
package com.prilania.newlove2034.widget.richEdit.model;

import com.yuruiyin.richeditor.model.RichEditorBlock;

import java.util.List;

/**
 * One saved block of a note, stored through Gson. The notes list reads the keys text and
 * image.path from it.
 */
public class DraftEditorBlock {
    /**
     * A block read back from JSON has null in every field that its JSON lacked, so readers should
     * check a field before using it.
     */
    private String blockType;
    private String text;
    private List<RichEditorBlock.InlineStyleEntity> inlineStyleEntities;
    private ImageVm image;
    private AudioVm audio;
    private VideoVm video;
    private GameVm game;
    private DividerVm divider;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<RichEditorBlock.InlineStyleEntity> getInlineStyleEntities() {
        return inlineStyleEntities;
    }

    public void setInlineStyleEntities(List<RichEditorBlock.InlineStyleEntity> inlineStyleEntities) {
        this.inlineStyleEntities = inlineStyleEntities;
    }

    public ImageVm getImage() {
        return image;
    }

    public void setImage(ImageVm image) {
        this.image = image;
    }

    public AudioVm getAudio() {
        return audio;
    }

    public void setAudio(AudioVm audio) {
        this.audio = audio;
    }

    public VideoVm getVideo() {
        return video;
    }

    public void setVideo(VideoVm video) {
        this.video = video;
    }

    public GameVm getGame() {
        return game;
    }

    public void setGame(GameVm game) {
        this.game = game;
    }

    public void setDivider(DividerVm divider) {
        this.divider = divider;
    }
}
