/*
 * Handles sticker events through the activity's static fields. On select, it turns off edit mode
 * on the current active sticker, makes the chosen sticker active and turns its edit mode on. On
 * remove, it takes the sticker this callback was built with out of the shared photo container. The
 * owner field is stored but never read.
 */
package com.norsavo.editing_apps.holiphotoframe;

final class StickerCallback implements StickerView.StickerOperationListener {
    private final frame owner;
    private final StickerView sticker;

    StickerCallback(frame owner, StickerView sticker) {
        this.owner = owner;
        this.sticker = sticker;
    }

    @Override
    public void onSelect(StickerView sticker) {
        frame.activeSticker.setInEdit(false);
        frame.activeSticker = sticker;
        sticker.setInEdit(true);
    }

    @Override
    public void onRemove() {
        frame.photoContainer.removeView(this.sticker);
    }
}
