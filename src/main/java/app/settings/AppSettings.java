package app.settings;

/**
 * Settings of the signed-in company that screens read directly.
 */
public final class AppSettings {
    // Key for the WhatsApp send service the contact number list posts through; "" until set.
    public static String whatsappApiKey = "";
}
