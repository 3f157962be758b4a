/*
 * Evaluates a Like match of a string against a pattern, with an optional escape character. The
 * nested Signature declares the three typed arguments and also builds new expressions. evaluate
 * turns the pattern into a Java regex through PatternUtilities and then matches the string against
 * it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.PatternUtilities;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

import java.util.regex.Pattern;

public class LikeStringOperatorExpression extends AbstractOperatorExpression {
    private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature {
        Signature() {
            // The escape argument is constructed with a true flag, and evaluate reads it only when
            // a third child exists.
            super("Like", AttributeType.BOOLEAN,
                new ArgumentSignature("lhs", AttributeType.STRING),
                new ArgumentSignature("rhs", AttributeType.STRING),
                new ArgumentSignature("escape", AttributeType.CHAR, true));
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() { return new LikeStringOperatorExpression(); }
    }

    private static final FunctionSignature SIGNATURE = new Signature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    LikeStringOperatorExpression() { super(SIGNATURE); }

    @Override
    public void evaluate(AllType result) {
        // The result object serves as scratch space for each argument in turn. A null lhs or rhs
        // returns at once with result still null, so null propagates without any matching.
        evaluateAndValidateArgument(0, result);
        if (result.isNull()) { return; }
        String lhsValue = result.getString();
        evaluateAndValidateArgument(1, result);
        if (result.isNull()) { return; }
        String rhsValue = result.getString();
        boolean hasEscapeChar = false;
        char escapeChar = ' ';
        // A null escape value is treated the same as having no escape argument.
        if (getChildren().size() > 2) {
            evaluateAndValidateArgument(2, result);
            hasEscapeChar = !result.isNull();
            if (hasEscapeChar) {
                escapeChar = result.getChar();
            }
        }
        String regex;
        if (hasEscapeChar) {
            regex = PatternUtilities.LikeToRegex(rhsValue, escapeChar);
        } else {
            regex = PatternUtilities.LikeToRegex(rhsValue);
        }
        // Pattern.matches requires the whole lhs to match the regex, not just a substring of it.
        result.setBoolean(Pattern.matches(regex, lhsValue));
    }

    @Override
    public IExpression getShallowCopy() {
        return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
    }
}
