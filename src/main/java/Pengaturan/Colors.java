package Pengaturan;

import java.awt.Color;

/**
 * Colours of the tables and highlights. The theme window that would set them is not in the
 * source; these are plain defaults.
 */
public final class Colors {
    public static Color tableBackground = Color.WHITE;
    public static Color tableForeground = Color.BLACK;
    public static Color alternateRowBackground = new Color(240, 240, 240);
    public static Color warningBackground = new Color(255, 235, 160);
    public static Color warningForeground = Color.BLACK;
    public static Color expiredBackground = new Color(255, 200, 200);
    public static Color expiredForeground = Color.BLACK;
    public static Color paidBackground = new Color(200, 240, 200);
    public static Color paidForeground = Color.BLACK;
    public static Color secondaryBackground = new Color(210, 230, 255);
    public static Color tertiaryBackground = new Color(230, 215, 255);
    public static Color selectionBackground = new Color(51, 153, 255);
    public static Color selectionForeground = Color.WHITE;
    public static Color highlight = Color.YELLOW;
}
