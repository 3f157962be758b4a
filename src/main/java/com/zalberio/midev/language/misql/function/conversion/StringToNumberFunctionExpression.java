/*
 * Registers a two-string function returning DOUBLE and evaluates it by matching the value string
 * against a format string character by character. The nested signature is the only creator of
 * instances. evaluate uppercases both arguments and moves a leading or trailing sign aside. It
 * then scans the format with i while consuming the value with j, sorting characters into integer,
 * fraction and exponent buffers. Those buffers are parsed and combined, and any mismatch raises
 * IllegalStateException through throwException.
 */
package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * This class will parse a String based on the format string provide and return
 * a number represented in the string.
 */
public final class StringToNumberFunctionExpression extends AbstractFunctionExpression
{
   /**
    * Declares StringToNumber with a DOUBLE result and two STRING arguments, value first and format
    * second; its factory is the only caller of the private constructor.
    */
   private static final class StringToNumberFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {         
      StringToNumberFunctionSignature()
      {
         super("StringToNumber",
               AttributeType.DOUBLE,
               new ArgumentSignature("str", AttributeType.STRING),
               new ArgumentSignature("fmt", AttributeType.STRING));            
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new StringToNumberFunctionExpression();
      }
   };
   
   private static final StringToNumberFunctionSignature SIGNATURE = new StringToNumberFunctionSignature();   
   
   /** 
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }
   
   private StringToNumberFunctionExpression()
   {
      super(SIGNATURE);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy() 
   {
      // Builds a fresh instance through the shared signature rather than copying fields of this
      // one.
      return SIGNATURE.createFunctionExpression();
   }

   /** {@inheritDoc} */
   public void evaluate(AllType result) 
   {
      // Argument 0 is read into str before argument 1 is evaluated into the same holder, which
      // would overwrite it; a null in either argument leaves result null.
      evaluateAndValidateArgument(0, result);
      if (result.isNull())
      {
         return;
      }
      
      // Uppercasing lets lowercase format letters and a lowercase e in the value reach the
      // uppercase cases below.
      String str = result.getString().toUpperCase();
      
      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }
      
      String fmt = result.getString().toUpperCase();
      
      // G, D and L take their characters from the JVM default locale, so the accepted characters
      // vary by host, while ',' and '.' in the format always mean those literal characters.
      DecimalFormatSymbols dfs = ((DecimalFormat)DecimalFormat.getInstance(Locale.getDefault())).getDecimalFormatSymbols();
      
      // L -> Currency symbol
      String L = dfs.getCurrencySymbol().toUpperCase();
      // D -> Decimal separator
      char D = dfs.getDecimalSeparator();
      // G -> Group separator
      char G = dfs.getGroupingSeparator();
      
      // location values start at 0, -1 => location not set
      int decimalLocation = -1;
      int scientificLocation = -1;
      
      StringBuilder integerBuilder = new StringBuilder();
      StringBuilder fractionBuilder = new StringBuilder();
      StringBuilder exponentBuilder = new StringBuilder();
      
      // Stays true until the format has shown G, ',', D, '.' or E; while true, a grouping
      // character met under a 9 or 0 is skipped instead of rejected.
      boolean bVariableGroup = true;
      
      // Rejecting an empty value, or a value longer than its format, also guarantees that both
      // strings are non-empty for the charAt calls below.
      if (str.isEmpty() || str.length() > fmt.length())
      {
         throwException("Format Error: Format and value don't match.");
      }
      
      int count = fmt.length();
      char endFmt = fmt.charAt(count-1);
      char endStr = str.charAt(str.length()-1);
      // A leading sign needs a format starting with S, 9 or 0; it moves into the integer buffer
      // and is cut from both strings, so value -1.5 with format S9.9 continues as 1.5 against 9.9.
      if ((str.charAt(0) == '-') || (str.charAt(0) == '+'))
      {
         if ((fmt.charAt(0) == 'S') || (fmt.charAt(0) == '9') || (fmt.charAt(0) == '0'))
         {
            integerBuilder.append(str.charAt(0));
            str = str.substring(1);
            fmt = fmt.substring(1);
         }
         else
         {
            throwException("Format Error: Format and value don't match.");
         }
      }
      else if ((endStr == '-') || (endStr == '+'))
      {
         if (endFmt == 'S')
         {
            integerBuilder.append(endStr);
            str = str.substring(0, str.length()-1);
         }
         else if (((count > 1) && (fmt.charAt(count-2) == 'M')) && (endFmt == 'I'))
         {
            integerBuilder.append(endStr);
            str = str.substring(0, str.length()-1);
         }
         else
         {
            throwException("Format Error: Format and value don't match.");
         }
      }
      
      // The loop ends when either string runs out, so leftover format characters are never
      // checked.
      int j = 0;
      
      for (int i = 0; (i < fmt.length()) && (j < str.length()); i++)
      {
         char ch = fmt.charAt(i);
         char expectedG, expectedD;
         switch(fmt.charAt(i))
         {
            case '$':
               if (str.charAt(j++) != '$')
               {
                  throwException("Format Error: Value and format differ in position of $");
               }
               break;

            case ',':
            case 'G':
               expectedG = ch == ',' ? ',' : G;
               if (decimalLocation >= 0)
               {
                  throwException("Format Error: Grouping can't be applied after decimal part.");
               }
               if ((str.charAt(j) == ' ') || (str.charAt(j) == expectedG))
               {
                  j++;
               }
               else
               {
                  throwException("Format Error: Value and format differ in position of G or ,");
               }
               bVariableGroup = false;
               break;
            case 'D':
            case '.':
               expectedD = ch == '.' ? '.' : D;
               bVariableGroup = false;
               if (str.charAt(j++) != expectedD)
               {
                  throwException("Format Error: Value and format differ in position of D or .");
               }
               else if (decimalLocation >= 0)
               {
                  throwException("Format Error: Decimal can be specified only once.");
               }
               else if (scientificLocation >= 0)
               {
                  throwException("Format Error: decimal can't be applied to exponent's.");
               }
               decimalLocation = i;
               break;
            case '9':
            case '0':
               // Before a decimal, a digit goes to the integer buffer and a space is skipped. A
               // decimal character in the value is left unconsumed so the format's later D or '.'
               // can match it, while this 9 or 0 is used up.
               if (decimalLocation == -1) // decimal point not processed
               {
                  if (str.charAt(j) == ' ')
                  {
                     // skip
                     j++;
                  }
                  else if (str.charAt(j) == G)
                  {
                     // skip grouping, as it can't be processed outside of decimal point
                     // if grouping was not a fixed type, the string won't match for sure
                     if (bVariableGroup == false)
                     {
                        throwException("Format Error:");
                     }
                     j++;
                  }
                  else if (str.charAt(j) == D)
                  {
                     ; // Do Nothing
                  }
                  else
                  {
                     integerBuilder.append(str.charAt(j++));
                  }
                  continue;
               }
               // Between the decimal and E, characters go to the fraction buffer, and an E in the
               // value is left for the format's E case.
               if (scientificLocation == -1) // exponent part not processed
               {
                  if (str.charAt(j) == ' ')
                  {
                     // skip
                     j++;
                  }
                  else if (str.charAt(j) == 'E')
                  {
                     ; // Do Nothing
                  }
                  else
                  {
                     fractionBuilder.append(str.charAt(j++));
                  }
                  continue;
               }
               // there is something left in exponent part
               if (str.charAt(j) == ' ')
               {
                  // skip
                  j++;
               }
               else
               {
                  // Past the format's E, any non-space character under a 9 or 0 joins the exponent
                  // buffer.
                  exponentBuilder.append(str.charAt(j++));
               }
               break;
            // A format sign must meet a value sign, only after E and only as the first exponent
            // character; value 1.5E+02 with format 9.9E+99 yields integer 1, fraction 5 and
            // exponent +02.
            case '+':
            case '-':
               if ((str.charAt(j) == '-') || (str.charAt(j) == '+'))
               {
                  if (scientificLocation < 0)
                  {
                     throwException("Format Error: Symbols(+/-) only allowed in the format after 'E'");
                  }
                  else if (exponentBuilder.length() == 0)
                  {
                     exponentBuilder.append(str.charAt(j++));
                  }
                  else
                  {
                     throwException("Format Error: E can be spcified only once.");
                  }
               }
               else
               {
                  throwException("Format Error: symbols(+/-) are at different positions in value and format.");
               }
               break;
            case 'L':
               // Consumes one value character for each character of the uppercased locale currency
               // symbol.
               for (int k = 0; k < L.length(); k++)
               {
                  if (str.charAt(j++) == L.charAt(k))
                  {
                     continue;
                  }
                  else
                  {
                     throwException("Format Error: Currency symbol does not match in Value and format");
                  }
               }
               break;
            case 'E':
               if (str.charAt(j++) != 'E')
               {
                  throwException("Format Error: Value and format differ in position of E");
               }
               else if (scientificLocation >= 0)
               {
                  throwException("Format Error: E can be spcified only once.");
               }
               scientificLocation = i;
               bVariableGroup = false;
               break;
            // Letters without a case here, such as S, M or I, advance i without consuming the
            // value.
            default:
         }
      }

      double integerPart = 0;
      // The sign is kept apart because integer text -0 parses to -0.0, which compares >= 0; for
      // value -0.5 with format S9.9, this flag makes the result -0.5.
      boolean integerNegative = false;
      if (integerBuilder.length() != 0)
      {
         if ((integerBuilder.length() == 1) && 
             (integerBuilder.charAt(0) == '-' || integerBuilder.charAt(0) == '+'))
         {
            integerPart = 0;
            integerNegative = integerBuilder.toString().equals("-");
         }
         else
         {
            // Non-numeric buffer contents make Double.parseDouble throw NumberFormatException.
            integerPart = Double.parseDouble(integerBuilder.toString());
            integerNegative = integerBuilder.charAt(0) == '-';
         }
      }
      
      double fractionPart = 0;
      if (fractionBuilder.length() > 0)
      {
         // The fraction is parsed as a whole number and scaled below by its digit count, so
         // fraction 05 becomes 5/100 = 0.05.
         fractionPart = Double.parseDouble(fractionBuilder.toString());
      }
      
      double exponentPart = 0;      
      if (exponentBuilder.length() > 0)
      {
         exponentPart = Double.parseDouble(exponentBuilder.toString());
      }
      
      double d = integerPart;
      if (decimalLocation >= 0)
      {
         // The fraction moves the value away from zero: 12 with 34 gives 12.34, and -12 with 34
         // gives -12.34.
         if (d >= 0 && !integerNegative)
         {
            d = d + (fractionPart/Math.pow(10, fractionBuilder.length()));
         }
         else
         {
            d = d - (fractionPart/Math.pow(10, fractionBuilder.length()));
         }
      }
      if (scientificLocation >= 0)
      {
         d = d*Math.pow(10, exponentPart);
      }
      result.setDouble(d);
   }
   
   /**
    * Always throws, so code following each call in evaluate is never reached.
    */
   private void throwException(String message)
   {
      throw new IllegalStateException(message);
   }
}
