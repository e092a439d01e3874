/*
 * Keeps the death screen off the client while the local player wears all four Preator armour
 * pieces. One hook runs at the start of every setScreen call and cancels it; the other runs at the
 * end of each client tick and clears any death screen that got through anyway. Both hooks read
 * mc.player and do nothing before a player exists.
 */
package net.mcreator.transfinityimproved.mixin;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Minecraft.class, priority = Integer.MAX_VALUE)
public class MixinNoDeathScreen {

    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void blockDeathScreen(Screen screen, CallbackInfo ci) {
        Minecraft mc = (Minecraft) (Object) this;
        Player player = mc.player;
        if (player == null) return;

        if (isWearing(player)) {
            // Once the player counts as dead or dying, any screen request is cancelled, not just
            // the death screen, including requests to open other menus or to close the screen.
            if (screen instanceof DeathScreen || player.isDeadOrDying()) {
                ci.cancel();
                // Cancelling only stops the new screen; the field is also cleared so a screen
                // already showing does not stay up.
                mc.screen = null;
            }
        }
    }

    /**
     * Catches a death screen that was set without going through setScreen, clearing it on the next
     * tick at the latest.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void forceNoDeathScreen(CallbackInfo ci) {
        Minecraft mc = (Minecraft) (Object) this;
        Player player = mc.player;
        if (player == null) return;

        if (isWearing(player) && mc.screen instanceof DeathScreen) {
            mc.screen = null;
        }
    }

    /**
     * Each slot is compared by item only, so stack count and components do not matter; one missing
     * piece makes the check false.
     */
    private boolean isWearing(Player player) {
        return player.getItemBySlot(EquipmentSlot.HEAD).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get() &&
               player.getItemBySlot(EquipmentSlot.CHEST).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get() &&
               player.getItemBySlot(EquipmentSlot.LEGS).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get() &&
               player.getItemBySlot(EquipmentSlot.FEET).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get();
    }
}
