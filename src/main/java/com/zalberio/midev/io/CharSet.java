package com.zalberio.midev.io;

/**
 * The MapInfo character set names and the Java encodings that they stand for.
 */
public enum CharSet
{
    NEUTRAL("Neutral", "ISO-8859-1"),
    WINDOWS_LATIN1("WindowsLatin1", "windows-1252"),
    WINDOWS_LATIN2("WindowsLatin2", "windows-1250"),
    WINDOWS_ARABIC("WindowsArabic", "windows-1256"),
    WINDOWS_CYRILLIC("WindowsCyrillic", "windows-1251"),
    WINDOWS_GREEK("WindowsGreek", "windows-1253"),
    WINDOWS_HEBREW("WindowsHebrew", "windows-1255"),
    WINDOWS_TURKISH("WindowsTurkish", "windows-1254"),
    WINDOWS_BALTIC_RIM("WindowsBalticRim", "windows-1257"),
    WINDOWS_VIETNAMESE("WindowsVietnamese", "windows-1258"),
    WINDOWS_THAI("WindowsThai", "x-windows-874"),
    WINDOWS_JAPANESE("WindowsJapanese", "windows-31j"),
    WINDOWS_SIMP_CHINESE("WindowsSimpChinese", "GBK"),
    WINDOWS_TRAD_CHINESE("WindowsTradChinese", "x-windows-950"),
    WINDOWS_KOREAN("WindowsKorean", "x-windows-949"),
    CODE_PAGE_437("CodePage437", "IBM437"),
    CODE_PAGE_850("CodePage850", "IBM850"),
    CODE_PAGE_852("CodePage852", "IBM852"),
    CODE_PAGE_855("CodePage855", "IBM855"),
    CODE_PAGE_857("CodePage857", "IBM857"),
    CODE_PAGE_860("CodePage860", "IBM860"),
    CODE_PAGE_861("CodePage861", "IBM861"),
    CODE_PAGE_863("CodePage863", "IBM863"),
    CODE_PAGE_864("CodePage864", "IBM864"),
    CODE_PAGE_865("CodePage865", "IBM865"),
    CODE_PAGE_869("CodePage869", "IBM869"),
    ISO8859_1("ISO8859_1", "ISO-8859-1"),
    ISO8859_2("ISO8859_2", "ISO-8859-2"),
    ISO8859_3("ISO8859_3", "ISO-8859-3"),
    ISO8859_4("ISO8859_4", "ISO-8859-4"),
    ISO8859_5("ISO8859_5", "ISO-8859-5"),
    ISO8859_6("ISO8859_6", "ISO-8859-6"),
    ISO8859_7("ISO8859_7", "ISO-8859-7"),
    ISO8859_8("ISO8859_8", "ISO-8859-8"),
    ISO8859_9("ISO8859_9", "ISO-8859-9"),
    PACKED_EUC_JAPANESE("PackedEUCJapanese", "EUC-JP"),
    UTF8("UTF-8", "UTF-8"),
    UTF16("UTF-16", "UTF-16");

    private final String m_mapInfoName;
    private final String m_javaNIOEncoding;

    CharSet(final String mapInfoName, final String javaNIOEncoding)
    {
        m_mapInfoName = mapInfoName;
        m_javaNIOEncoding = javaNIOEncoding;
    }

    /** @return the name of the Java (java.nio) encoding of this character set. */
    public String getJavaNIOEncoding()
    {
        return m_javaNIOEncoding;
    }

    /**
     * @param mapInfoName a MapInfo character set name, such as "WindowsLatin1" (case ignored).
     * @return the character set, or null when the name is not a MapInfo character set.
     */
    public static CharSet getCharSet(final String mapInfoName)
    {
        for (final CharSet charSet : values()) {
            if (charSet.m_mapInfoName.equalsIgnoreCase(mapInfoName)) {
                return charSet;
            }
        }
        return null;
    }
}
