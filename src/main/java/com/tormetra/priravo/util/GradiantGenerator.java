package com.tormetra.priravo.util;

import android.graphics.drawable.GradientDrawable;

import java.util.Random;

/**
 * Diagonal two-colour gradients for reward and coupon cards. A gradient is picked from a fixed
 * palette by its number, so the same number (passed between screens) gives the same card colours.
 */
public final class GradiantGenerator {

    private static final int[][] PALETTE = {
            {0xFF4568DC, 0xFFB06AB3},
            {0xFF11998E, 0xFF38EF7D},
            {0xFFEE0979, 0xFFFF6A00},
            {0xFF2193B0, 0xFF6DD5ED},
            {0xFFCC2B5E, 0xFF753A88},
            {0xFFF7971E, 0xFFFFD200},
            {0xFF00B09B, 0xFF96C93D},
            {0xFF834D9B, 0xFFD04ED6},
    };

    private static final Random RANDOM = new Random();

    /** A random gradient number, from 0 to the palette size minus one. */
    public static int randomGradientNum() {
        return RANDOM.nextInt(PALETTE.length);
    }

    /** The gradient with the given number; numbers outside the palette wrap around. */
    public static GradientDrawable createGradient(int gradientNum) {
        int index = ((gradientNum % PALETTE.length) + PALETTE.length) % PALETTE.length;
        return generate(PALETTE[index]);
    }

    /** The colours of a random gradient of the palette. */
    public static int[] getColors() {
        return PALETTE[randomGradientNum()].clone();
    }

    /** A top-left to bottom-right gradient through the given colours. */
    public static GradientDrawable generate(int[] colors) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    private GradiantGenerator() {
    }
}
