/*
 * Converts a tokenized time pattern into a DateFormat pattern. Runs of literal tokens are gathered
 * into one quoted section with inner quotes doubled, and the remaining tokens are translated one
 * by one.
 */
package com.zalberio.midev.language.misql.function.conversion;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

public class TimePatternTranslator extends DateTimePatternTranslator
{    
   /** {@inheritDoc} */
   @Override
   public DateFormat translate(String miSqlPattern, Locale locale)
   {
      List<String> tokens = tokenize(miSqlPattern);
      
      StringBuilder javaPattern = new StringBuilder();
      StringBuilder literal = null;
      
      // If any t, tt, T or TT token is present, hh is kept as 12-hour hours; otherwise hh goes
      // through translateToken.
      boolean twelveHourClock = tokens.contains("t") || tokens.contains("tt") || tokens.contains("T") || tokens.contains("TT");
      
      for (String token : tokens) {
         if (isLiteral(token)) {
            if (literal == null) {
               literal = new StringBuilder("'");
            }
            literal.append(token.replace("'", "''"));
         } else {
            if (literal != null) {
               literal.append("'");
               javaPattern.append(literal);
               literal = null;
            }
            if (token.equals("hh") && twelveHourClock) { // MITime uses hh for 12 hour clock
               javaPattern.append("hh");
            } else if (token.equals("mm")) {
               javaPattern.append("mm");
            } else {
               javaPattern.append(translateToken(token));
            }
         }
      }
      
      // Closes a literal run that reaches the end of the pattern.
      if (literal != null) {
         literal.append("'");
         javaPattern.append(literal);
      }

      return createDateFormatUsingPattern(locale, tokens,
            javaPattern.toString());
   }

}
