/*
 * Hooks the return of the target class's platformLabel() and rewrites the label through
 * VersionDisplayUtil.prefixVersionToken. @Pseudo lets the mixin be declared even when the target
 * class is absent. With remap off, the target and method names are used as written.
 */
package com.dralavan.legacyversionformat.mixin;

import com.dralavan.legacyversionformat.VersionDisplayUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "org.polyfrost.polyplus.client.gui.PolyPlusMainMenuScreenKt", remap = false)
public class PolyPlusMainMenuScreenKtMixin {
    @Inject(method = "platformLabel()Ljava/lang/String;", at = @At("RETURN"), cancellable = true)
    private static void legacyVersionFormat$prefixPlatformVersion(CallbackInfoReturnable<String> cir) {
        // A null or empty label is passed back unchanged.
        cir.setReturnValue(VersionDisplayUtil.prefixVersionToken(cir.getReturnValue()));
    }
}
