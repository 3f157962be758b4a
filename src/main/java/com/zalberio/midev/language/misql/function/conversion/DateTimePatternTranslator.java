package com.zalberio.midev.language.misql.function.conversion;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Translates a MapInfo SQL date and time format into a java DateFormat working in UTC, the
 * time zone of MIDate, MITime and MIDateTime.<p/>
 *
 * The tokens are runs of one letter: d dd (day), ddd dddd (day name), m mm mmm mmmm (month;
 * m and mm right after an hour token, with only literal text between, are the minute),
 * yy yyyy (year), H HH (hour, 0-23), h hh (hour, 1-12 when t or tt is present, else 0-23),
 * s ss (second), fff (milliseconds), t tt (AM/PM). Tokens ignore case. Anything else is literal
 * text. The table keeps m and mm as the minute for TimePatternTranslator.
 */
public class DateTimePatternTranslator
{
   /**
    * Maps MapInfo SQL tokens to SimpleDateFormat letters. A key is matched exactly first, then in
    * lower case.
    */
   private static final Map<String, String> TOKENS = new HashMap<String, String>();
   static
   {
      String[] pairs = {"d", "d", "dd", "dd", "ddd", "EEE", "dddd", "EEEE",
                        "M", "M", "MM", "MM", "mmm", "MMM", "mmmm", "MMMM", "yy", "yy", "yyyy", "yyyy",
                        "H", "H", "HH", "HH", "h", "H", "hh", "HH", "m", "m", "mm", "mm",
                        "s", "s", "ss", "ss", "fff", "SSS", "t", "a", "tt", "a"};
      for (int i = 0; i < pairs.length; i += 2)
      {
         TOKENS.put(pairs[i], pairs[i + 1]);
      }
   }

   /**
    * @param miSqlPattern the MapInfo SQL format
    * @param locale the locale of the names of days and months
    * @return a date format for the pattern
    */
   public DateFormat translate(String miSqlPattern, Locale locale)
   {
      List<String> tokens = tokenize(miSqlPattern);
      // A t or tt token anywhere in the pattern switches h and hh to the 1-12 hour.
      boolean twelveHourClock = tokens.contains("t") || tokens.contains("tt") || tokens.contains("T") || tokens.contains("TT");

      StringBuilder javaPattern = new StringBuilder();
      StringBuilder literal = new StringBuilder();
      boolean afterHour = false;
      for (String token : tokens)
      {
         if (isLiteral(token))
         {
            // A doubled quote stays literal inside SimpleDateFormat quoting. Adjacent literal
            // tokens are gathered and quoted once, so their letters are not read as pattern
            // letters.
            literal.append(token.replace("'", "''"));
            continue;
         }
         if (literal.length() > 0)
         {
            javaPattern.append('\'').append(literal).append('\'');
            literal.setLength(0);
         }
         // On a 12-hour clock, h and hh pass through as the 1-12 hour; otherwise the table maps
         // them to H and HH.
         if (twelveHourClock && (token.equals("h") || token.equals("hh")))
         {
            javaPattern.append(token);
         }
         else if (token.equalsIgnoreCase("m") || token.equalsIgnoreCase("mm"))
         {
            // Example: "hh:mm" writes the minutes as "mm", while "dd/mm" writes the month as "MM".
            javaPattern.append(afterHour ? token.toLowerCase(Locale.ROOT) : token.toUpperCase(Locale.ROOT));
         }
         else
         {
            javaPattern.append(translateToken(token));
         }
         // Literal tokens never reach this line, so text between the hour and m keeps afterHour
         // set.
         afterHour = token.equalsIgnoreCase("h") || token.equalsIgnoreCase("hh");
      }
      if (literal.length() > 0)
      {
         javaPattern.append('\'').append(literal).append('\'');
      }
      return createDateFormatUsingPattern(locale, tokens, javaPattern.toString());
   }

   /**
    * @return the runs of one letter and the runs of other characters of the pattern
    */
   protected List<String> tokenize(String miSqlPattern)
   {
      List<String> tokens = new ArrayList<String>();
      int i = 0;
      while (i < miSqlPattern.length())
      {
         char c = miSqlPattern.charAt(i);
         int j = i + 1;
         // Example: "dd.mm.yyyy" splits into dd, ., mm, . and yyyy. An unknown letter run such as
         // x later becomes a literal.
         while (j < miSqlPattern.length() && (Character.isLetter(c)
               ? miSqlPattern.charAt(j) == c : !Character.isLetter(miSqlPattern.charAt(j))))
         {
            j++;
         }
         tokens.add(miSqlPattern.substring(i, j));
         i = j;
      }
      return tokens;
   }

   /**
    * @return true when the token is not a format token
    */
   protected boolean isLiteral(String token)
   {
      return !TOKENS.containsKey(key(token));
   }

   /**
    * @return the java pattern of a format token
    */
   protected String translateToken(String token)
   {
      return TOKENS.get(key(token));
   }

   private static String key(String token)
   {
      // Exact keys keep M and MM as the month and H and HH as the 0-23 hour. Other case variants
      // fall back to lower case.
      return TOKENS.containsKey(token) ? token : token.toLowerCase(Locale.ROOT);
   }

   /**
    * @return a strict date format of the java pattern, in UTC
    */
   protected DateFormat createDateFormatUsingPattern(Locale locale, List<String> tokens, String javaPattern)
   {
      SimpleDateFormat format = new SimpleDateFormat(javaPattern, locale);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      // Non-lenient parsing rejects values such as day 32 instead of rolling them over.
      format.setLenient(false);
      return format;
   }
}
