/*
 * Builds two MapInfo SQL expressions through small helpers, evaluates each into a fresh AllType
 * and prints its text and data type, then turns a MapBasic style string into an IStyle and back
 * into a string. Every function or operator node is made by call, which resolves it by name and
 * checks it before use.
 */
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IResolver;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.function.MapInfoSqlFunctionResolver;
import com.zalberio.midev.language.misql.literal.MapInfoSqlLiteralFactory;
import com.zalberio.midev.language.misql.operator.MapInfoSqlOperatorResolver;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.mapbasic.MapBasicStyleConvertor;

/**
 * Uses the library as a caller does: builds MapInfo SQL expressions from literals, resolves
 * operators and functions by name, evaluates them, and reads and writes a MapBasic style string.
 */
public final class Example
{
    /** Resolves a function or operator call by name and argument types. */
    private static IExpression call(final IResolver resolver, final String name, final IExpression... arguments)
    {
        // The arguments go onto a placeholder identifier first, so the resolver is given the name
        // together with its arguments.
        final IdentifierExpression identifier = new IdentifierExpression(name);
        for (IExpression argument : arguments)
            identifier.getChildren().add(argument);
        final IExpression expression = resolver.resolve(identifier);
        // The resolved expression comes back without the arguments, so they are moved onto it
        // here; verifySemantics runs only after they are attached.
        expression.getChildren().addAll(identifier.getChildren());
        expression.verifySemantics();
        return expression;
    }

    private static IExpression function(final String name, final IExpression... arguments)
    {
        return call(MapInfoSqlFunctionResolver.instance(), name, arguments);
    }

    private static IExpression literal(final Object value)
    {
        // The factory overload is chosen by runtime type: String, then Integer, and anything else
        // is cast to double, which unboxes only a Double such as 2.5.
        return value instanceof String ? MapInfoSqlLiteralFactory.createLiteralValueExpression((String) value)
            : value instanceof Integer ? MapInfoSqlLiteralFactory.createLiteralValueExpression((int) value)
            : MapInfoSqlLiteralFactory.createLiteralValueExpression((double) value);
    }

    private static String evaluate(final IExpression expression)
    {
        // Each evaluation writes into its own AllType, and the result is shown as its string
        // followed by its data type in parentheses.
        final AllType result = new AllType();
        expression.evaluate(result);
        return result.getString() + " (" + result.getDataType() + ")";
    }

    public static void main(final String[] args)
    {
        // "+" goes through the operator resolver and Sqrt through the function resolver; Sqrt(16)
        // is 4, so the sum is 6.5 before rounding.
        final IExpression sum = call(MapInfoSqlOperatorResolver.instance(), "+", function("Sqrt", literal(16)), literal(2.5));
        final IExpression rounded = function("Round", sum, literal(1));
        System.out.println("Round(Sqrt(16) + 2.5, 1) = " + evaluate(rounded));

        // The box runs from (0, 0) to (1, 1), with the coordinate system given by name as the
        // fifth argument.
        final IExpression box = function("MI_Box", literal(0), literal(0), literal(1), literal(1), literal("EPSG:4326"));
        final IExpression area = function("MI_Area", box, literal("sq km"), literal("Spherical"));
        System.out.println("MI_Area(MI_Box(0, 0, 1, 1, \"EPSG:4326\"), \"sq km\", \"Spherical\") = " + evaluate(area));

        // Parsing the style and writing it back shows whether the conversion gives the same text.
        final IStyle style = MapBasicStyleConvertor.getStyle("Pen (1, 2, 0) Brush (2, 16777215, 0)");
        System.out.println("Pen (1, 2, 0) Brush (2, 16777215, 0) -> " + MapBasicStyleConvertor.getString(style));
    }
}
