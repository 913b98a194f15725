/*
 * Turns the player tab overlay into a scrollable grid sized by GartaVoConfig. getPlayerInfos has
 * its 80L constant raised to Long.MAX_VALUE, then its full result is reported to TabScrollState
 * and cut to the visible window. render later reads the row count, a name width cached by that
 * earlier call, and the scroll state, drawing a scrollbar at its end, so getPlayerInfos must run
 * before render's tail. Two redirects gate icon display on the config.
 */
package com.gartavo.mixin;

import com.gartavo.GartaVoConfig;
import com.gartavo.TabScrollState;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerTabOverlay.class)
public class PlayerTabOverlayMixin {

    @Shadow
    @Final
    private Minecraft f_94519_;

    @Shadow
    private Component f_94522_;

    /**
     * Widest name across all players, not only the shown slice; set in getPlayerInfos, read in
     * render.
     */
    private int gartaVo$maxNameWidth;

    @Inject(method = "getPlayerInfos", at = @At("RETURN"), cancellable = true)
    private void gartaVo$visiblePlayers(CallbackInfoReturnable<List<PlayerInfo>> cir) {
        List<PlayerInfo> players = cir.getReturnValue();
        TabScrollState.updateTotal(players.size());
        // Measured before slicing so column width stays fixed while scrolling; an empty list gives
        // 0.
        gartaVo$maxNameWidth = players.stream()
                .mapToInt(player -> f_94519_.f_91062_.m_92852_(((PlayerTabOverlay) (Object) this).m_94549_(player)))
                .max()
                .orElse(0);

        // Capping both ends keeps subList in bounds; e.g. offset 12 with 70 players and 60 slots
        // yields entries 12 to 69.
        int from = Math.min(TabScrollState.offset(), players.size());
        int to = Math.min(from + GartaVoConfig.TAB_COLUMNS.get() * GartaVoConfig.TAB_ROWS.get(), players.size());

        cir.setReturnValue(players.subList(from, to));
    }

    @ModifyConstant(method = "getPlayerInfos", constant = @Constant(longValue = 80L))
    private long gartaVo$playerLimit(long original) {
        return Long.MAX_VALUE;
    }

    @ModifyConstant(method = "render", constant = @Constant(intValue = 20))
    private int gartaVo$rowLimit(int original) {
        return GartaVoConfig.TAB_ROWS.get();
    }

    @ModifyArg(
            method = "render",
            at = @At(value = "INVOKE", target = "Ljava/lang/Math;max(II)I", ordinal = 0),
            index = 1
    )
    private int gartaVo$staticNameWidth(int currentNameWidth) {
        return gartaVo$maxNameWidth;
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void gartaVo$scrollbar(GuiGraphics graphics, int screenWidth, Scoreboard scoreboard, Objective objective, CallbackInfo ci) {
        // Returning when everything fits also guarantees maxOffset() is at least TAB_COLUMNS, so
        // the thumb division never divides by zero.
        if (TabScrollState.totalPlayers() <= TabScrollState.visibleSlots()) {
            return;
        }

        int rows = GartaVoConfig.TAB_ROWS.get();
        int columns = GartaVoConfig.TAB_COLUMNS.get();
        // Same condition as the two icon redirects below, so the width matches what render draws.
        int iconWidth = GartaVoConfig.SHOW_PLAYER_ICONS.get()
                && (f_94519_.m_91090_() || f_94519_.m_91403_().m_104910_().m_129535_())
                ? 9 : 0;
        // Each column holds icon, widest name and 13 pixels, capped in total at screenWidth − 50;
        // columns sit 5 pixels apart.
        int columnWidth = Math.min(columns * (iconWidth + gartaVo$maxNameWidth + 13), screenWidth - 50) / columns;
        int tableWidth = columnWidth * columns + (columns - 1) * 5;

        int x = screenWidth / 2 + tableWidth / 2 + 2;
        // Starts below the header lines, if any, at 9 pixels per line plus 1.
        int y = 10 + (f_94522_ == null ? 0 : f_94519_.f_91062_.m_92923_(f_94522_, screenWidth - 50).size() * 9 + 1);
        int height = rows * 9;
        // Thumb size follows the visible share with an 8-pixel minimum: 20 rows give 180, and 60
        // of 120 players give 90.
        int thumbHeight = Math.max(8, height * TabScrollState.visibleSlots() / TabScrollState.totalPlayers());
        // Thumb moves from y at offset 0 to y + height − thumbHeight at maxOffset().
        int thumbY = y + (height - thumbHeight) * TabScrollState.offset() / TabScrollState.maxOffset();

        // Translucent track first, then the grey thumb over it.
        graphics.m_280509_(x, y, x + 3, y + height, 0x80000000);
        graphics.m_280509_(x, thumbY, x + 3, thumbY + thumbHeight, 0xFFAAAAAA);
    }

    @Redirect(
            method = "render",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Minecraft;isLocalServer()Z")
    )
    private boolean gartaVo$localIcons(Minecraft minecraft) {
        // Icons show only when the config option and the original check are both true.
        return GartaVoConfig.SHOW_PLAYER_ICONS.get() && minecraft.m_91090_();
    }

    @Redirect(
            method = "render",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/network/Connection;isEncrypted()Z")
    )
    private boolean gartaVo$serverIcons(Connection connection) {
        return GartaVoConfig.SHOW_PLAYER_ICONS.get() && connection.m_129535_();
    }
}
