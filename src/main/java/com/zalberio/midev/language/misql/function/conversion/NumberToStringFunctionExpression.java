/*
 * Turns the number in the first argument into text laid out by the format string in the second.
 * evaluate reads both arguments into the one result holder and upper-cases the format. It then
 * strips the sign markers and splits the rest into integer, fraction and exponent parts. Next it
 * rounds the magnitude, writes the integer digits from right to left and the fraction digits from
 * left to right, and finally adds the exponent and the sign.
 */
package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * This class writes a number with a number format, the inverse of StringToNumber:
 * 9 (digit, blank when leading), 0 (digit, zero when leading), D or . (decimal separator),
 * G or , (group separator), S (sign at the start or the end), MI (trailing minus),
 * L (currency symbol), $ and E (exponent, with + or - for its sign).
 * NumberToString(1234.5, "9G999D99") is "1,234.50" in an English locale.
 */
public final class NumberToStringFunctionExpression extends AbstractFunctionExpression
{
   private static final class NumberToStringFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      NumberToStringFunctionSignature()
      {
         super("NumberToString",
               AttributeType.STRING,
               new ArgumentSignature("n", AttributeType.DOUBLE),
               new ArgumentSignature("fmt", AttributeType.STRING));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new NumberToStringFunctionExpression();
      }
   };

   /**
    * One signature instance is shared by every expression of this function; it both declares the
    * function and creates new expressions.
    */
   private static final NumberToStringFunctionSignature SIGNATURE = new NumberToStringFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   /**
    * Private, so new expressions come only from the signature's createFunctionExpression, which
    * getShallowCopy also uses.
    */
   private NumberToStringFunctionExpression()
   {
      super(SIGNATURE);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy()
   {
      return SIGNATURE.createFunctionExpression();
   }

   /** {@inheritDoc} */
   public void evaluate(AllType result)
   {
      // A null number leaves the result null, and the format argument is then never read.
      evaluateAndValidateArgument(0, result);
      if (result.isNull())
      {
         return;
      }

      double n = result.getDouble();

      // The same holder is reused for the format, which overwrites the number, so n must be copied
      // out first.
      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }

      // Upper-casing lets lowercase d, g, s, mi and e work as well; it uses the default locale's
      // case rules.
      String fmt = result.getString().toUpperCase();

      // The group and decimal separators and the currency symbol come from the JVM default locale,
      // not from any argument.
      DecimalFormatSymbols dfs = ((DecimalFormat)DecimalFormat.getInstance(Locale.getDefault())).getDecimalFormatSymbols();

      boolean negative = n < 0;
      boolean leadingS = fmt.startsWith("S");
      boolean trailingS = !leadingS && fmt.endsWith("S");
      boolean trailingMI = fmt.endsWith("MI");
      // Only one sign marker is stripped from the body: a leading S, else a trailing S, else a
      // trailing MI.
      String body = fmt.substring(leadingS ? 1 : 0, fmt.length() - (trailingS ? 1 : trailingMI ? 2 : 0));

      int e = body.indexOf('E');
      String mantissa = e < 0 ? body : body.substring(0, e);
      // When the format holds both D and a dot, the later of the two splits the integer part from
      // the fraction.
      int d = Math.max(mantissa.indexOf('D'), mantissa.indexOf('.'));
      String integerFmt = d < 0 ? mantissa : mantissa.substring(0, d);
      String fractionFmt = d < 0 ? "" : mantissa.substring(d + 1);

      // scale the value so that its integer part fills the integer digits of an exponent format
      double value = Math.abs(n);
      int exponent = 0;
      if (e >= 0 && value != 0)
      {
         // For 12345 with 9D99E+99 the integer format has one digit, so exponent is 4 - 0 = 4 and
         // value becomes 1.2345.
         exponent = (int) Math.floor(Math.log10(value)) - Math.max(countDigits(integerFmt) - 1, 0);
         value = value / Math.pow(10, exponent);
      }
      // Rounds half up to as many places as the fraction format has digits, so 1.2345 becomes
      // 1.23.
      BigDecimal rounded = BigDecimal.valueOf(value).setScale(countDigits(fractionFmt), RoundingMode.HALF_UP);
      // For 9.996 with 9D99E99, rounding gives 10.00, which reaches 10^1, so the exponent goes
      // from 0 to 1 and the value becomes 1.00.
      if (e >= 0 && rounded.compareTo(BigDecimal.TEN.pow(Math.max(countDigits(integerFmt), 1))) >= 0)
      {
         // the rounding carried into one more integer digit
         exponent++;
         rounded = rounded.movePointLeft(1).setScale(countDigits(fractionFmt), RoundingMode.HALF_UP);
      }
      String[] parts = rounded.toPlainString().split("\\.");
      // A zero integer part is dropped when there is a fraction, so 0.5 with 999D99 prints three
      // blanks, then the separator and 50.
      String integerDigits = parts[0].equals("0") && parts.length > 1 ? "" : parts[0];

      // write the integer part from right to left
      StringBuilder out = new StringBuilder();
      int k = integerDigits.length() - 1;
      // Each digit position from the first 0 rightward is zero-padded, so 099 writes 5 as 005,
      // while 999 writes it as two blanks and 5.
      int firstZero = integerFmt.indexOf('0');
      for (int i = integerFmt.length() - 1; i >= 0; i--)
      {
         char ch = integerFmt.charAt(i);
         // A group separator shows only while digits remain to its left or it lies right of the
         // first 0; 5 with 9G999 puts a blank there instead.
         boolean filled = k >= 0 || (firstZero >= 0 && i > firstZero);
         switch (ch)
         {
            case '9':
            case '0':
               out.insert(0, k >= 0 ? integerDigits.charAt(k--) : (firstZero >= 0 && i >= firstZero) ? '0' : ' ');
               break;
            case 'G':
            case ',':
               out.insert(0, filled ? (ch == ',' ? ',' : dfs.getGroupingSeparator()) : ' ');
               break;
            case 'L':
               out.insert(0, dfs.getCurrencySymbol());
               break;
            // Any other character, such as $, is copied where it stands.
            default:
               out.insert(0, ch);
         }
      }
      // Digits left over mean the integer part is longer than the format has digit positions.
      if (k >= 0)
      {
         throw new IllegalStateException("Format Error: The number " + n + " has more digits than the format.");
      }

      if (d >= 0)
      {
         out.append(mantissa.charAt(d) == 'D' ? dfs.getDecimalSeparator() : '.');
         int j = 0;
         for (char ch : fractionFmt.toCharArray())
         {
            // After rounding, the fraction has exactly as many digits as the fraction format has
            // 9s and 0s, so each of those takes the next digit.
            out.append((ch == '9' || ch == '0') ? parts[1].charAt(j++) : ch);
         }
      }

      if (e >= 0)
      {
         String exponentFmt = body.substring(e + 1);
         String exponentDigits = String.valueOf(Math.abs(exponent));
         // Exponent digits are zero-padded to the exponent format's digit count, so 4 with +99
         // becomes 04 and is written E+04.
         while (exponentDigits.length() < countDigits(exponentFmt))
         {
            exponentDigits = "0" + exponentDigits;
         }
         boolean signed = exponentFmt.indexOf('+') >= 0 || exponentFmt.indexOf('-') >= 0;
         out.append('E').append(exponent < 0 ? "-" : signed ? "+" : "").append(exponentDigits);
      }

      if (leadingS)
      {
         out.insert(0, negative ? '-' : '+');
      }
      else if (trailingS)
      {
         out.append(negative ? '-' : '+');
      }
      else if (trailingMI)
      {
         out.append(negative ? '-' : ' ');
      }
      else if (negative)
      {
         // the minus takes the last leading blank, or goes in front
         int first = 0;
         while (first < out.length() && out.charAt(first) == ' ')
         {
            first++;
         }
         // For -5 with 999 the text is two blanks and 5; the second blank becomes the minus,
         // giving a blank, a minus and 5.
         if (first > 0)
         {
            out.setCharAt(first - 1, '-');
         }
         else
         {
            out.insert(0, '-');
         }
      }
      result.setString(out.toString());
   }

   /**
    * Counts the digit positions, 9 or 0, in a part of the format.
    */
   private static int countDigits(String fmt)
   {
      int count = 0;
      for (char ch : fmt.toCharArray())
      {
         if (ch == '9' || ch == '0')
         {
            count++;
         }
      }
      return count;
   }
}
