/*
 * Injects at the start of the SeasonHUD overlay's onHudRender and cancels that call whenever the
 * shared CalteBex.hudVisible flag is false, so the flag's current value decides whether each
 * render draws.
 */
package com.caltebex.mixin;

import com.caltebex.CalteBex;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips SeasonHUD's HUD drawing while CalteBex.hudVisible is false.
 */
@Mixin(targets = "club.iananderson.seasonhud.client.overlays.SeasonHUDOverlay", remap = false)
public class SeasonHUDOverlayMixin {
    /**
     * remap is off because the target method belongs to a mod, not to the game, so its name is
     * used as written rather than looked up in mappings.
     */
    @Inject(method = "onHudRender", at = @At("HEAD"), cancellable = true, remap = false)
    void hideOutsideMorning(CallbackInfo ci) {
        if (!CalteBex.hudVisible) ci.cancel();
    }
}
