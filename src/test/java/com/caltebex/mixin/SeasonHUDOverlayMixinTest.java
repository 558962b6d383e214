/*
 * Calls the injected handler directly on one cancellable CallbackInfo and checks that it cancels
 * only while the HUD flag is false.
 */
package com.caltebex.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.caltebex.CalteBex;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class SeasonHUDOverlayMixinTest {
    @Test
    void cancelsHudRenderOnlyWhileHidden() {
        // The second argument makes the info cancellable, so cancel() can run instead of throwing.
        CallbackInfo ci = new CallbackInfo("onHudRender", true);
        CalteBex.hudVisible = true;
        new SeasonHUDOverlayMixin().hideOutsideMorning(ci);
        // Staying uncancelled here proves the later cancellation comes from the second call alone.
        assertFalse(ci.isCancelled());
        CalteBex.hudVisible = false;
        new SeasonHUDOverlayMixin().hideOutsideMorning(ci);
        assertTrue(ci.isCancelled());
    }
}
