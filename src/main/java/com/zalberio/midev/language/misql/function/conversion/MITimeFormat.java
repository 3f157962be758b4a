package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.type.MITime;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses times with a MapInfo SQL time format (see TimePatternTranslator).
 */
public class MITimeFormat
{
   private final String m_pattern;

   /**
    * @param pattern the MapInfo SQL time format
    */
   public MITimeFormat(String pattern)
   {
      m_pattern = pattern;
   }

   private DateFormat getDateFormat(Locale locale)
   {
      return new TimePatternTranslator().translate(m_pattern, locale);
   }

   /**
    * @return the time written with the format
    */
   public String format(MITime time, Locale locale)
   {
      return getDateFormat(locale).format(new Date(time.getTimeInMilliSeconds()));
   }

   /**
    * @return the time read with the format
    * @throws IllegalArgumentException when the text does not match the format
    */
   public MITime parse(String text, Locale locale)
   {
      try
      {
         return new MITime(getDateFormat(locale).parse(text).getTime());
      }
      catch (ParseException e)
      {
         throw new IllegalArgumentException("Format Error: \"" + text + "\" does not match \"" + m_pattern + "\"", e);
      }
   }
}
