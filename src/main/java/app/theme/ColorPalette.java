/*
 * Shared color constants as 0xAARRGGBB ints. The fields are mutable statics, so reassigning one
 * anywhere changes it for every reader, and names that share a value are still independent fields.
 */
package app.theme;

public class ColorPalette {
    public static int colorBlackAlt = 0xff000000;
    public static int colorBlueAccent = 0xff007aff;
    public static int colorDarkGray = 0xff8f8f8f;
    public static int colorGray = 0xff8f8f8f;
    public static int colorGrayAlt = 0xff8f8f8f;
    public static int colorGrayDark = 0xff8f8f8f;
    public static int colorGrayFaded = 0xff808080;
    public static int colorGrayLight = 0xfff8f8f8;
    public static int colorGrayMid = 0xffeaeaea;
    public static int colorGrayPale = 0xff898d8b;
    public static int colorGrayShadow = 0xff808080;
    public static int colorOverlay = 0x9f000000;
    public static int colorBlack = 0xff000000;
    public static int colorSilver = 0xffd7d7db;
}
