/*
 * Shared mutable numeric constants for alpha levels, sizes and small int arrays; no units are
 * attached, so each reader decides how to interpret them.
 */
package app.theme;

public final class ThemeDimens {
    public static float alphaFull = 1.0f;
    public static float alphaHigh = 0.9f;
    public static float alphaLow = 0.6f;
    public static int cornerSmall = 7;
    public static int paddingSmall = 6;
    public static int textSizeMedium = 15;
    public static int textSizeLarge = 105;
    public static int widthMedium = 61;
    public static int widthMedium2 = 61;
    public static int widthLarge = 77;
    public static int marginLarge = 16;
    public static int marginMedium = 14;
    public static int heightMedium = 46;
    public static int heightLarge = 46;
    public static int heightSmall = 18;
    public static int spacingSmall = 4;
    public static int paddingMedium = 16;
    public static int paddingMediumAlt = 16;
    public static int paddingLarge = 16;
    public static int strokeWidth = 15;
    public static int radiusLarge = 12;
    /**
     * The array copies cornerSmall's value once during class initialization, so reassigning
     * cornerSmall later leaves this element unchanged.
     */
    public static int insetsPadding[] = new int[]{0x0, 0xe, 0x0, cornerSmall};
    /**
     * Unlike the other arrays here, this one has two elements; all arrays are shared by reference,
     * so writing an element changes it for every caller.
     */
    public static int dashPattern[] = new int[]{0x4, 0x2};
    public static int shadowColorsA[] = new int[]{0xb, 0xb, 0xb, 0x0};
    public static int shadowColorsB[] = new int[]{0xb, 0xb, 0xb, 0x0};
    public static int shadowColorsC[] = new int[]{0xb, 0xb, 0xb, 0xb};
    public static int gradientStops[] = new int[]{0x5, 0xa, 0x5, 0xa};
    public static int gradientStopsAlt[] = new int[]{0x0, 0x0, 0x0, 0xa};
    public static int gradientColors[] = new int[]{0xb, 0x5, 0xb, 0x9};
    public static int gradientWeights[] = new int[]{0x5, 0x5, 0x5, 0x5};
}
