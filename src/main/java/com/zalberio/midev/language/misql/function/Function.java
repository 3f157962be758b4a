/*
 * Builds a fixed catalogue of named SQL functions, each a public static constant that pairs a
 * function name with the signatures it accepts. Every constant is created once during class
 * initialisation, in source order, by calling static signature factories on the matching
 * expression classes. Loading this class therefore also loads those classes, and an exception
 * thrown by any factory makes initialisation of Function fail as a whole. Three shapes of
 * signature list appear: a one-element array wrapped around a singular getter, an array returned
 * whole by a plural getter, and an explicit list built by calling one factory once per
 * AttributeType. Both protected constructors pass their arguments unchanged to AbstractFunction,
 * so new functions come from these constants, from subclasses or from this package.
 */
package com.zalberio.midev.language.misql.function;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.function.aggregation.AggregateBufferFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.AggregateConvexHullFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.AggregateEnvelopeFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.AggregateIndividualFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.AggregateIntersectionFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.AggregateUnionFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.AvgFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.CountFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.MISameFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.MajorityFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.MaxFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.MedianFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.MinFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.ModeFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.ProportionAvgFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.ProportionSumFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.ProportionWtAvgFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.StdDevFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.SumFunctionExpression;
import com.zalberio.midev.language.misql.function.aggregation.WtAvgFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.AsciiFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.CharFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.DateTimeToStringFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.DateToNumberFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.DateToStringFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.NumberToDateFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.NumberToStringFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.NumberToTimeFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.StringToDateFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.StringToDateTimeFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.StringToNumberFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.StringToTimeFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.TimeToNumberFunctionExpression;
import com.zalberio.midev.language.misql.function.conversion.TimeToStringFunctionExpression;
import com.zalberio.midev.language.misql.function.date.CurrentDateFunctionExpression;
import com.zalberio.midev.language.misql.function.date.CurrentDateTimeFunctionExpression;
import com.zalberio.midev.language.misql.function.date.CurrentTimeFunctionExpression;
import com.zalberio.midev.language.misql.function.date.DayFunctionExpression;
import com.zalberio.midev.language.misql.function.date.GetDateFunctionExpression;
import com.zalberio.midev.language.misql.function.date.GetTimeFunctionExpression;
import com.zalberio.midev.language.misql.function.date.HourFunctionExpression;
import com.zalberio.midev.language.misql.function.date.MakeDateTimeFunctionExpression;
import com.zalberio.midev.language.misql.function.date.MinuteFunctionExpression;
import com.zalberio.midev.language.misql.function.date.MonthFunctionExpression;
import com.zalberio.midev.language.misql.function.date.SecondFunctionExpression;
import com.zalberio.midev.language.misql.function.date.WeekdayFunctionExpression;
import com.zalberio.midev.language.misql.function.date.YearFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.AreaFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.BufferFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.CentroidDistanceFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.CentroidFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.CentroidWithinFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.CentroidXFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.CentroidYFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.ContainsCentroidFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.ContainsFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.ConvexHullFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.DifferenceFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.DistanceFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.DistanceToEdgeFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.EnvelopeFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.EnvelopesIntersectFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.FromGeoJSONFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.FromKMLFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.FromWKBFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.FromWKTFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.GeometryTypeFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.IntersectionFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.IntersectsFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.LengthFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MIBoxFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MILineFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MIPointFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MIPolygonFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MaxXFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MaxYFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MinXFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.MinYFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.PerimeterFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.ToGeoJSONFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.ToKMLFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.ToWKBFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.ToWKTFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.TransformFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.UnionFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.WithinFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.XFunctionExpression;
import com.zalberio.midev.language.misql.function.geometry.YFunctionExpression;
import com.zalberio.midev.language.misql.function.grid.GridValueAtFunctionExpression;
import com.zalberio.midev.language.misql.function.grid.GridValueAtPixelFunctionExpression;
import com.zalberio.midev.language.misql.function.math.AbsFunctionExpression;
import com.zalberio.midev.language.misql.function.math.AcosFunctionExpression;
import com.zalberio.midev.language.misql.function.math.AsinFunctionExpression;
import com.zalberio.midev.language.misql.function.math.AtanFunctionExpression;
import com.zalberio.midev.language.misql.function.math.AtnFunctionExpression;
import com.zalberio.midev.language.misql.function.math.CeilFunctionExpression;
import com.zalberio.midev.language.misql.function.math.CosFunctionExpression;
import com.zalberio.midev.language.misql.function.math.ExpFunctionExpression;
import com.zalberio.midev.language.misql.function.math.FloorFunctionExpression;
import com.zalberio.midev.language.misql.function.math.LogFunctionExpression;
import com.zalberio.midev.language.misql.function.math.ModFunctionExpression;
import com.zalberio.midev.language.misql.function.math.RoundFunctionExpression;
import com.zalberio.midev.language.misql.function.math.SignFunctionExpression;
import com.zalberio.midev.language.misql.function.math.SinFunctionExpression;
import com.zalberio.midev.language.misql.function.math.SqrtFunctionExpression;
import com.zalberio.midev.language.misql.function.math.TanFunctionExpression;
import com.zalberio.midev.language.misql.function.math.TruncFunctionExpression;
import com.zalberio.midev.language.misql.function.miscellaneous.EngineVersionFunctionExpression;
import com.zalberio.midev.language.misql.function.miscellaneous.SQLVersionFunctionExpression;
import com.zalberio.midev.language.misql.function.raster.ImageFileFunctionExpression;
import com.zalberio.midev.language.misql.function.raster.ImagePixelHeightFunctionExpression;
import com.zalberio.midev.language.misql.function.raster.ImagePixelWidthFunctionExpression;
import com.zalberio.midev.language.misql.function.string.CharLengthFunctionExpression;
import com.zalberio.midev.language.misql.function.string.InStrFunctionExpression;
import com.zalberio.midev.language.misql.function.string.LTrimFunctionExpression;
import com.zalberio.midev.language.misql.function.string.LeftFunctionExpression;
import com.zalberio.midev.language.misql.function.string.LowerFunctionExpression;
import com.zalberio.midev.language.misql.function.string.RTrimFunctionExpression;
import com.zalberio.midev.language.misql.function.string.RightFunctionExpression;
import com.zalberio.midev.language.misql.function.string.SpaceFunctionExpression;
import com.zalberio.midev.language.misql.function.string.StringBinaryLengthFunctionExpression;
import com.zalberio.midev.language.misql.function.string.SubstringFunctionExpression;
import com.zalberio.midev.language.misql.function.string.TrimFunctionExpression;
import com.zalberio.midev.language.misql.function.string.UpperFunctionExpression;

/**
 * All the functions, both aggregating and scalar, available to a Select
 * statement.<p/>
 *
 * Each function instance may have several possible signatures.
 */
@SuppressWarnings("WeakerAccess")
public class Function
        extends AbstractFunction {
    // MATHEMATICAL FUNCTIONS
    public static final Function ABS   = new Function("Abs", new FunctionSignature[]{ AbsFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * Sine and the trigonometric entries after it use the singular pattern. The one signature the
     * expression class reports is wrapped in a fresh one-element array, so each of these names
     * carries exactly one signature. A second overload would have to be added to the array literal
     * here.
     */
    public static final Function SIN   = new Function("Sin", new FunctionSignature[]{ SinFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Registered as "Cos". The quoted string, not the Java constant name, is what goes to
     * AbstractFunction, so renaming the constant alone leaves the SQL name unchanged.
     */
    public static final Function COS   = new Function("Cos", new FunctionSignature[]{ CosFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * Asin takes its single signature only from AsinFunctionExpression. No other entry in this
     * table shares that class.
     */
    public static final Function ASIN  = new Function("Asin", new FunctionSignature[]{ AsinFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Acos, one signature, built the same way as Asin above.
     */
    public static final Function ACOS  = new Function("Acos", new FunctionSignature[]{ AcosFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Atn and Atan on the next line are separate constants backed by separate expression classes.
     * Each name keeps its own signature, and editing one class does not change what the other name
     * accepts.
     */
    public static final Function ATN   = new Function("Atn", new FunctionSignature[]{ AtnFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Atan is independent of ATN above. Its one signature comes from AtanFunctionExpression.
     */
    public static final Function ATAN  = new Function("Atan", new FunctionSignature[]{ AtanFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * Exp uses the same one-element wrapping as the other math entries.
     */
    public static final Function EXP = new Function("Exp", new FunctionSignature[]{ ExpFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * Log, Sqrt, Tan and Sign below each carry the single signature their expression class
     * reports. Nothing in this class checks argument or result types; that information travels
     * inside the FunctionSignature objects.
     */
    public static final Function LOG   = new Function("Log", new FunctionSignature[]{ LogFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function SQRT  = new Function("Sqrt", new FunctionSignature[]{ SqrtFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Tan is placed after Sqrt rather than beside Sin and Cos. The order of these declarations
     * only sets the order in which they are initialised.
     */
    public static final Function TAN   = new Function("Tan", new FunctionSignature[]{ TanFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function SIGN  = new Function("Sign", new FunctionSignature[]{ SignFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Ceil, Floor, Trunc and Round are four distinct names, each bound to its own expression
     * class. Each has exactly one signature.
     */
    public static final Function CEIL  = new Function("Ceil", new FunctionSignature[]{ CeilFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function FLOOR = new Function("Floor", new FunctionSignature[]{ FloorFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function TRUNC = new Function("Trunc", new FunctionSignature[]{ TruncFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Mod is the only math entry here whose class is ModFunctionExpression. It too is wrapped as a
     * one-element array.
     */
    public static final Function MOD   = new Function("Mod", new FunctionSignature[]{ ModFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Round is the last math constant. The date-time entries that follow start mixing in plural
     * getters.
     */
    public static final Function ROUND = new Function("Round", new FunctionSignature[]{ RoundFunctionExpression.getMapInfoSQLFunctionSignature() });

    // DATE-TIME FUNCTIONS
    public static final Function CURRENT_DATE = new Function("Current_Date", new FunctionSignature[]{ CurrentDateFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Current_Date, Current_Time and Current_DateTime each register one signature. The underscore
     * spelling in the quoted strings is the name recorded for them.
     */
    public static final Function CURRENT_TIME = new Function("Current_Time", new FunctionSignature[]{ CurrentTimeFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Current_DateTime is the third of the current-value entries and is built like the two above
     * it.
     */
    public static final Function CURRENT_DATETIME = new Function("Current_DateTime", new FunctionSignature[]{ CurrentDateTimeFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * From here the date-part entries use the plural getter, which already returns a
     * FunctionSignature array. That array is passed straight to the constructor, so the number of
     * overloads Day accepts is decided entirely by DayFunctionExpression.
     */
    public static final Function DAY = new Function("Day", DayFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * Month takes its signature array whole from MonthFunctionExpression, like Day.
     */
    public static final Function MONTH = new Function("Month", MonthFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * Year, plural getter; its overload count comes from YearFunctionExpression.
     */
    public static final Function YEAR = new Function("Year", YearFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * Weekday, plural getter, handled the same way as Day, Month and Year.
     */
    public static final Function WEEKDAY = new Function("Weekday", WeekdayFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * GetDate and GetTime take plural signature arrays from their expression classes. MakeDateTime
     * two lines below is wrapped singly and so has exactly one signature.
     */
    public static final Function GET_DATE = new Function("GetDate", GetDateFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function GET_TIME = new Function("GetTime", GetTimeFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MakeDateTime uses the singular getter, unlike its two neighbours.
     */
    public static final Function MAKE_DATE_TIME = new Function("MakeDateTime", new FunctionSignature[]{ MakeDateTimeFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * Hour, Minute and Second all use the plural getter, so their overload sets live in their
     * expression classes.
     */
    public static final Function HOUR = new Function("Hour", HourFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * Minute, plural getter.
     */
    public static final Function MINUTE = new Function("Minute", MinuteFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * Second, plural getter; the last entry before the string functions.
     */
    public static final Function SECOND = new Function("Second", SecondFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * Char_Length and the string entries after it take a single signature each, wrapped in a
     * one-element array.
     */
    public static final Function CHAR_LENGTH = new Function("Char_Length", new FunctionSignature[]{ CharLengthFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Upper and Lower on the next line are separate entries with their own classes.
     */
    public static final Function UPPER = new Function("Upper", new FunctionSignature[]{ UpperFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function LOWER = new Function("Lower", new FunctionSignature[]{ LowerFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Left and Right each carry one signature from their own expression class.
     */
    public static final Function LEFT = new Function("Left", new FunctionSignature[]{ LeftFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function RIGHT = new Function("Right", new FunctionSignature[]{ RightFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * The recorded name is "SubString", with an inner capital, while the constant is SUBSTRING and
     * the class is SubstringFunctionExpression. Only the quoted string is registered, so it must
     * be kept as written if SQL text already refers to it.
     */
    public static final Function SUBSTRING = new Function("SubString", new FunctionSignature[]{ SubstringFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Registered as "StringByteLength", but its signature comes from
     * StringBinaryLengthFunctionExpression. The link between SQL name and expression class is made
     * only on this line, so the two names need not match.
     */
    public static final Function STRINGBYTELENGTH = new Function("StringByteLength", new FunctionSignature[]{ StringBinaryLengthFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * LTrim, RTrim and Trim are three independent entries with three expression classes, one
     * signature each.
     */
    public static final Function LTRIM = new Function("LTrim", new FunctionSignature[]{ LTrimFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function RTRIM = new Function("RTrim", new FunctionSignature[]{ RTrimFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Trim is distinct from the LTrim and RTrim entries just above.
     */
    public static final Function TRIM = new Function("Trim", new FunctionSignature[]{ TrimFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * Space, one signature from SpaceFunctionExpression.
     */
    public static final Function SPACE = new Function("Space", new FunctionSignature[]{ SpaceFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * InStr, one signature, wrapped like the other string entries.
     */
    public static final Function INSTR = new Function("InStr", new FunctionSignature[]{ InStrFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * The constant CHAR is a Function and has nothing to do with AttributeType.CHAR used in the
     * aggregate lists below; they only share a spelling.
     */
    public static final Function CHAR = new Function("Char", new FunctionSignature[]{ CharFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Ascii, one signature from AsciiFunctionExpression.
     */
    public static final Function ASCII = new Function("Ascii", new FunctionSignature[]{ AsciiFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * DateToString uses the plural getter, while TimeToString and DateTimeToString use the
     * singular one. DateToString therefore takes however many signatures
     * DateToStringFunctionExpression returns, and the other two take exactly one each.
     */
    public static final Function DATE_TO_STRING = new Function("DateToString", DateToStringFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * TimeToString has one signature, wrapped.
     */
    public static final Function TIME_TO_STRING = new Function("TimeToString", new FunctionSignature[]{ TimeToStringFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * DateTimeToString has one signature, wrapped.
     */
    public static final Function DATETIME_TO_STRING = new Function("DateTimeToString", new FunctionSignature[]{ DateTimeToStringFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * NumberToString has one signature, wrapped.
     */
    public static final Function NUMBER_TO_STRING = new Function("NumberToString", new FunctionSignature[]{ NumberToStringFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * DateToNumber is the only conversion in this block with a plural getter. The seven
     * conversions after it are each wrapped singly.
     */
    public static final Function DATE_TO_NUMBER = new Function("DateToNumber", DateToNumberFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * StringToNumber, one signature.
     */
    public static final Function STRING_TO_NUMBER = new Function("StringToNumber", new FunctionSignature[]{ StringToNumberFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * NumberToDate and StringToDate each carry one signature; they are separate names with
     * separate classes.
     */
    public static final Function NUMBER_TO_DATE = new Function("NumberToDate", new FunctionSignature[]{ NumberToDateFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function STRING_TO_DATE = new Function("StringToDate", new FunctionSignature[]{ StringToDateFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * NumberToTime and StringToTime each carry one signature.
     */
    public static final Function NUMBER_TO_TIME = new Function("NumberToTime", new FunctionSignature[]{ NumberToTimeFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function STRING_TO_TIME = new Function("StringToTime", new FunctionSignature[]{ StringToTimeFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * StringToDateTime, one signature.
     */
    public static final Function STRING_TO_DATETIME = new Function("StringToDateTime", new FunctionSignature[]{ StringToDateTimeFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * TimeToNumber closes the conversion block, with one signature.
     */
    public static final Function TIME_TO_NUMBER = new Function("TimeToNumber", new FunctionSignature[]{ TimeToNumberFunctionExpression.getMapInfoSQLFunctionSignature() });

    // GEOMETRY FUNCTIONS
    public static final Function MI_AREA = new Function("MI_Area", AreaFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * The geometry entries mostly use plural getters, so the overload sets of names such as
     * MI_Perimeter are defined wholly in their expression classes. The arrays are not touched
     * here.
     */
    public static final Function MI_PERIMETER = new Function("MI_Perimeter", PerimeterFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_Length, plural getter.
     */
    public static final Function MI_LENGTH = new Function("MI_Length", LengthFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_CentroidDistance, plural getter.
     */
    public static final Function MI_CENTROID_DISTANCE = new Function("MI_CentroidDistance", CentroidDistanceFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * MI_GeometryType is wrapped singly among plural-getter neighbours, so it has exactly one
     * signature.
     */
    public static final Function MI_GEOMETRY_TYPE = new Function("MI_GeometryType", new FunctionSignature[]{ GeometryTypeFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * MI_CentroidX, MI_CentroidY and MI_Centroid each use their class's plural getter.
     */
    public static final Function MI_CENTROIDX = new Function("MI_CentroidX", CentroidXFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_CENTROIDY = new Function("MI_CentroidY", CentroidYFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_CENTROID = new Function("MI_Centroid", CentroidFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * MI_Distance and MI_DistanceToEdge take plural signature arrays from separate classes.
     */
    public static final Function MI_DISTANCE = new Function("MI_Distance", DistanceFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_DISTANCE_TO_EDGE = new Function("MI_DistanceToEdge", DistanceToEdgeFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * MI_Envelope and MI_Buffer use plural getters.
     */
    public static final Function MI_ENVELOPE = new Function("MI_Envelope", EnvelopeFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_BUFFER = new Function("MI_Buffer", BufferFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * MI_Union, MI_Intersection, MI_Difference and MI_ConvexHull are the scalar forms. The
     * MI_Aggregate entries further down are separate names bound to separate aggregation classes.
     */
    public static final Function MI_UNION = new Function("MI_Union", UnionFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_INTERSECTION = new Function("MI_Intersection", IntersectionFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_DIFFERENCE = new Function("MI_Difference", DifferenceFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_ConvexHull uses a plural getter, as do the three set operations above it.
     */
    public static final Function MI_CONVEXHULL = new Function("MI_ConvexHull", ConvexHullFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * MI_Transform is wrapped singly, so it has one signature.
     */
    public static final Function MI_TRANSFORM = new Function("MI_Transform", new FunctionSignature[]{ TransformFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * MI_Point, MI_Box, MI_Line and MI_Polygon each carry one signature from their own expression
     * class.
     */
    public static final Function MI_POINT = new Function("MI_Point", new FunctionSignature[]{ MIPointFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function MI_BOX = new Function("MI_Box", new FunctionSignature[]{ MIBoxFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function MI_LINE = new Function("MI_Line", new FunctionSignature[]{ MILineFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function MI_POLYGON = new Function("MI_Polygon", new FunctionSignature[]{ MIPolygonFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * MI_X and MI_Y are wrapped singly. The four MI_Min and MI_Max coordinate entries after them
     * use plural getters.
     */
    public static final Function MI_X = new Function("MI_X", new FunctionSignature[]{ XFunctionExpression.getMapInfoSQLFunctionSignature() });
    public static final Function MI_Y = new Function("MI_Y", new FunctionSignature[]{ YFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * MI_MinX, plural getter; MinY, MaxX and MaxY below follow the same pattern.
     */
    public static final Function MI_MINX = new Function("MI_MinX", MinXFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_MINY = new Function("MI_MinY", MinYFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_MAXX = new Function("MI_MaxX", MaxXFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_MAXY = new Function("MI_MaxY", MaxYFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * MI_Within, MI_Contains, MI_Intersects, MI_CentroidWithin, MI_ContainsCentroid and
     * MI_EnvelopesIntersect all take plural signature arrays from their expression classes.
     */
    public static final Function MI_WITHIN = new Function("MI_Within", WithinFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_CONTAINS = new Function("MI_Contains", ContainsFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_INTERSECTS = new Function("MI_Intersects", IntersectsFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_CENTROID_WITHIN = new Function("MI_CentroidWithin", CentroidWithinFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function MI_CONTAINS_CENTROID = new Function("MI_ContainsCentroid", ContainsCentroidFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_EnvelopesIntersect is the last spatial predicate entry.
     */
    public static final Function MI_ENVELOPES_INTERSECT = new Function("MI_EnvelopesIntersect", EnvelopesIntersectFunctionExpression.getMapInfoSQLFunctionSignatures());

    // GEOMETRY CONVERSION FUNCTIONS
    public static final Function FROM_WKT = new Function("FromWKT", new FunctionSignature[]{ FromWKTFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * ToWKT is the counterpart name to FromWKT above. Each has its own class and one signature.
     */
    public static final Function TO_WKT = new Function("ToWKT", new FunctionSignature[]{ ToWKTFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * FromWKB and ToWKB each carry one signature.
     */
    public static final Function FROM_WKB = new Function("FromWKB", new FunctionSignature[]{ FromWKBFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * ToWKB is wrapped singly, like FromWKB.
     */
    public static final Function TO_WKB = new Function("ToWKB", new FunctionSignature[]{ ToWKBFunctionExpression.getMapInfoSQLFunctionSignature() });

    // IMAGE FUNCTIONS
    public static final Function MI_IMAGE_FILE = new Function("MI_ImageFile", new FunctionSignature[]{ ImageFileFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * MI_ImagePixelWidth and MI_ImagePixelHeight each carry one signature, as does MI_ImageFile
     * above them.
     */
    public static final Function MI_IMAGE_PIXEL_WIDTH = new Function("MI_ImagePixelWidth", new FunctionSignature[]{ ImagePixelWidthFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * MI_ImagePixelHeight, one signature from ImagePixelHeightFunctionExpression.
     */
    public static final Function MI_IMAGE_PIXEL_HEIGHT = new Function("MI_ImagePixelHeight", new FunctionSignature[]{ ImagePixelHeightFunctionExpression.getMapInfoSQLFunctionSignature() });

    // GRID AND RASTER CATALOG FUNCTIONS

    // RETURNS GRID VALUE AT A GRID NODE SPECIFIED IN COORDINATES.
    public static final Function MI_GRID_VALUE_AT = new Function("MI_GridValueAt", new FunctionSignature[]{
            GridValueAtFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)
            , GridValueAtFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.STRING)
    });

    //  RETURNS GRID VALUE AT A GRID NODE SPECIFIED IN PIXELS.
    public static final Function MI_GRID_VALUE_AT_PIXEL = new Function("MI_GridValueAtPixel", new FunctionSignature[]{
            GridValueAtPixelFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)
            , GridValueAtPixelFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.STRING)
    });

    // RETURNS THE MINIMUM VALUE OF THE NODES IN A GRID OBJECT
    public static final Function MI_GRID_MIN_VALUE = new Function("MI_GridMinValue");

    // RETURNS THE MAXIMUM VALUE OF THE NODES IN A GRID OBJECT
    public static final Function MI_GRID_MAX_VALUE = new Function("MI_GridMaxValue");

    // VERSION FUNCTIONS
    public static final Function MI_ENGINE_VERSION = new Function("MI_EngineVersion", new FunctionSignature[]{ EngineVersionFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * MI_SQLVersion and MI_EngineVersion each carry one signature from their own classes.
     */
    public static final Function MI_SQL_VERSION = new Function("MI_SQLVersion", new FunctionSignature[]{ SQLVersionFunctionExpression.getMapInfoSQLFunctionSignature() });

    // KML FUNCTIONS
    public static final Function FROM_KML = new Function("FromKML", new FunctionSignature[]{ FromKMLFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * ToKML pairs with FromKML above; each has one signature.
     */
    public static final Function TO_KML = new Function("ToKML", new FunctionSignature[]{ ToKMLFunctionExpression.getMapInfoSQLFunctionSignature() });

    // GEOJSON FUNCTIONS
    public static final Function FROM_GEOJSON = new Function("FromGeoJSON", new FunctionSignature[]{ FromGeoJSONFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * ToGeoJSON pairs with FromGeoJSON above; each has one signature.
     */
    public static final Function TO_GEOJSON = new Function("ToGeoJSON", new FunctionSignature[]{ ToGeoJSONFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * Aggregation functions
     */
    public static final Function COUNT  = new Function("Count", new FunctionSignature[]{ CountFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * ProportionSum, ProportionAvg and ProportionWtAvg take plural signature arrays whole from
     * their expression classes.
     */
    public static final Function PROPORTION_SUM = new Function("ProportionSum", ProportionSumFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function PROPORTION_AVG = new Function("ProportionAvg", ProportionAvgFunctionExpression.getMapInfoSQLFunctionSignatures());
    public static final Function PROPORTION_WTAVG = new Function("ProportionWtAvg", ProportionWtAvgFunctionExpression.getMapInfoSQLFunctionSignatures());

    /**
     * Min lists one signature per accepted AttributeType by calling the same factory once per
     * type. That gives twelve: seven numeric types and five date or time types. STRING and CHAR
     * are not among them, so Min has no signature for those types.
     */
    public static final Function MIN  = new Function("Min", new FunctionSignature[]{
              MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DBASE_DECIMAL)

            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.BYTE)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.SHORT_INTEGER)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.LONG_INTEGER)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.INTEGER)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.FLOAT)

            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME_ZONE)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIME)
            , MinFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIMESPAN)
    });

    /**
     * Max mirrors Min with the same twelve types in the same order. The two lists are written out
     * separately, so a type added to one is not added to the other.
     */
    public static final Function MAX  = new Function("Max", new FunctionSignature[]{
              MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DBASE_DECIMAL)

            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.BYTE)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.SHORT_INTEGER)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.LONG_INTEGER)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.INTEGER)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.FLOAT)

            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME_ZONE)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIME)
            , MaxFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIMESPAN)
    });
    /**
     * Avg has a single signature rather than a per-type list like Min and Max.
     */
    public static final Function AVG = new Function("Avg", new FunctionSignature[]{AvgFunctionExpression.getMapInfoSQLFunctionSignature()});

    /**
     * StdDev and WtAvg each carry one signature.
     */
    public static final Function STDDEV  = new Function("StdDev", new FunctionSignature[]{ StdDevFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * WtAvg, one signature from WtAvgFunctionExpression.
     */
    public static final Function WTAVG  = new Function("WtAvg", new FunctionSignature[]{ WtAvgFunctionExpression.getMapInfoSQLFunctionSignature() });

    /**
     * The spatial aggregates from here to MI_AggregateIndividual each take a plural signature
     * array whole from their expression class.
     */
    public static final Function MI_AGGREGATE_INTERSECTION  = new Function("MI_AggregateIntersection", AggregateIntersectionFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_AggregateUnion, plural getter.
     */
    public static final Function MI_AGGREGATE_UNION  = new Function("MI_AggregateUnion", AggregateUnionFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_AggregateBuffer, plural getter.
     */
    public static final Function MI_AGGREGATE_BUFFER  = new Function("MI_AggregateBuffer", AggregateBufferFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_AggregateConvexHull, plural getter.
     */
    public static final Function MI_AGGREGATE_CONVEX_HULL  = new Function("MI_AggregateConvexHull", AggregateConvexHullFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_AggregateEnvelope, plural getter.
     */
    public static final Function MI_AGGREGATE_ENVELOPE  = new Function("MI_AggregateEnvelope", AggregateEnvelopeFunctionExpression.getMapInfoSQLFunctionSignatures());
    /**
     * MI_AggregateIndividual, plural getter; the last spatial aggregate.
     */
    public static final Function MI_AGGREGATE_INDIVIDUAL  = new Function("MI_AggregateIndividual", AggregateIndividualFunctionExpression.getMapInfoSQLFunctionSignatures());
    
    
    
    /**
     * Sum has a single signature, like Avg.
     */
    public static final Function SUM  = new Function("Sum", new FunctionSignature[]{ SumFunctionExpression.getMapInfoSQLFunctionSignature() });
    /**
     * Median lists six per-type signatures: DOUBLE as its only numeric type plus DATE, DATE_TIME,
     * DATE_TIME_ZONE, TIME and TIMESPAN.
     */
    public static final Function MEDIAN  = new Function("Median", new FunctionSignature[]{
              MedianFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)

            , MedianFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE)
            , MedianFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME)
            , MedianFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME_ZONE)
            , MedianFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIME)
            , MedianFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIMESPAN)
    });
    /**
     * Mode lists fourteen per-type signatures. These are the same seven numeric and five date or
     * time types as Min, plus STRING and CHAR, so 12 + 2 = 14.
     */
    public static final Function MODE  = new Function("Mode", new FunctionSignature[]{
              ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.STRING)

            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DBASE_DECIMAL)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.FLOAT)

            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.BYTE)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.CHAR)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.INTEGER)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.SHORT_INTEGER)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.LONG_INTEGER)

            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME_ZONE)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIME)
            , ModeFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIMESPAN)
    });

    /**
     * Majority lists twelve per-type signatures: STRING, DOUBLE, the five date or time types,
     * CHAR, FLOAT, INTEGER, LONG_INTEGER and SHORT_INTEGER. DBASE_DECIMAL and BYTE are absent, so
     * Majority has two fewer than Mode (14 - 2 = 12).
     */
    public static final Function MAJORITY  = new Function("Majority", new FunctionSignature[]{
              MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.STRING)

            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)

            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME_ZONE)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIME)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIMESPAN)

            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.CHAR)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.FLOAT)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.INTEGER)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.LONG_INTEGER)
            , MajorityFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.SHORT_INTEGER)
    });
    /**
     * Registered under the name "Same", with signatures from MISameFunctionExpression. It lists
     * thirteen types, which is every type in Mode's list except BYTE (14 - 1 = 13).
     */
    public static final Function SAME  = new Function("Same", new FunctionSignature[]{
              MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.STRING)

            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DATE_TIME_ZONE)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIME)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.TIMESPAN)

            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DOUBLE)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.DBASE_DECIMAL)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.INTEGER)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.LONG_INTEGER)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.SHORT_INTEGER)
            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.FLOAT)

            , MISameFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.CHAR)
    });

    /**
     * Creates a function with no signatures recorded.
     * @param aName the name of the function
     */
    protected Function(final String aName) {
        // Passes only the name to AbstractFunction, with no signature array. MI_GridMinValue and
        // MI_GridMaxValue are built this way, so this class gives them no signatures.
        super(aName);
    }

    /**
     * Creates a new function object with the given set of signatures.
     * @param aName the name of the function
     * @param possibleSignatures the set of signatures
     */
    protected Function(final String aName, final FunctionSignature[] possibleSignatures) {
        // Passes the name and the array reference on as received; no copy is made in this
        // constructor. Callers include singular wraps, plural getter results, the two-element
        // DOUBLE and STRING lists of the grid value functions, and the longer per-type aggregate
        // lists.
        super(aName, possibleSignatures);
    }
}
