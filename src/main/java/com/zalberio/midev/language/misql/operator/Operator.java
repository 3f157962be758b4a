/*
 * Defines the built-in MapInfo SQL operators as a fixed set of public constants. Each one pairs
 * the symbol or keyword written in a query with an integer precedence and an array of accepted
 * signatures. Those signatures come from static methods on the matching operator expression
 * classes: one signature per operand-type combination, or a whole array for the spatial keywords
 * such as Within. All constants are created during class initialization in declaration order, so
 * every referenced expression class is touched at that moment. Symbols can repeat: "+" belongs to
 * PLUS and STRING_CONCAT, and "-" to MINUS and NEGATE, so a symbol alone does not pick out one
 * constant.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.function.AbstractFunction;

/**
 * The Operator class contains all of the individual instances
 * of the builtin MapInfo operators including comparitor and
 * arithmatic operators
 */
public class Operator extends AbstractFunction
{
    /* ----- Comparitor Operators ----- */

    /** Comparitor Operator: >	*/ 
    public static final Operator GREATER_THAN =
        new Operator(
            ">",
            4,
            new FunctionSignature[]{
                NumberGreaterThanNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                NumberGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringGreaterThanStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateGreaterThanDateOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeGreaterThanDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneGreaterThanDateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeGreaterThanTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGreaterThanFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterGreaterThanCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteGreaterThanByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanGreaterThanTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                BooleanGreaterThanBooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryGreaterThanBinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryGreaterThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** Comparitor Operator: >= */
    public static final Operator GREATER_THAN_EQUAL_TO = 
        new Operator(
            ">=",
            4,
            new FunctionSignature[]{
                NumberGreaterThanEqualToNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                NumberGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringGreaterThanEqualToStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateGreaterThanEqualToDateOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeGreaterThanEqualToDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneGreaterThanEqualToDateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeGreaterThanEqualToTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGreaterThanEqualToFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterGreaterThanEqualToCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteGreaterThanEqualToByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanGreaterThanEqualToTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                BooleanGreaterThanEqualToBooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryGreaterThanEqualToBinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryGreaterThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** Comparitor Operator: < */
    public static final Operator LESS_THAN =
        new Operator(
            "<",
            4,
            new FunctionSignature[] {
                NumberLessThanNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                NumberLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringLessThanStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateLessThanDateOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeLessThanDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneLessThanDateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeLessThanTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureLessThanFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterLessThanCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteLessThanByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanLessThanTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                BooleanLessThanBooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryLessThanBinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryLessThanQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** Comparitor Operator: <= */
    public static final Operator LESS_THAN_EQUAL_TO =
        new Operator(
            "<=",
            4,
            new FunctionSignature[]{
                NumberLessThanEqualToNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                NumberLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringLessThanEqualToStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateLessThanEqualToDateOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeLessThanEqualToDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneLessThanEqualToDateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeLessThanEqualToTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureLessThanEqualToFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterLessThanEqualToCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteLessThanEqualToByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanLessThanEqualToTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                BooleanLessThanEqualToBooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryLessThanEqualToBinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryLessThanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** Comparitor Operator: != */
    public static final Operator NOT_EQUAL_1 = 
        new Operator(
            "!=",
            4,
            new FunctionSignature[]{
                NumberNotEqualTo1NumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                NumberNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringNotEqualTo1StringOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateNotEqualTo1DateOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeNotEqualTo1DateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneNotEqualTo1DateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeNotEqualTo1TimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureNotEqualTo1FeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterNotEqualTo1CharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteNotEqualTo1ByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanNotEqualTo1TimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                BooleanNotEqualTo1BooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryNotEqualTo1BinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGeometryNotEqualTo1FeatureGeometryOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGeometryNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StyleNotEqualTo1StyleOperatorExpression.getMapInfoSQLOperatorSignature(),
                StyleNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                RasterNotEqualTo1RasterOperatorExpression.getMapInfoSQLOperatorSignature(),
                RasterNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureCollectionNotEqualTo1FeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureCollectionNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiFeatureCollectionNotEqualTo1MultiFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiFeatureCollectionNotEqualTo1QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** Comparitor Operator: <> */
    public static final Operator NOT_EQUAL_2 =
        new Operator(
            "<>",
            4,
            new FunctionSignature[]{
                NumberNotEqualTo2NumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                NumberNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringNotEqualTo2StringOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateNotEqualTo2DateOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeNotEqualTo2DateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneNotEqualTo2DateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeNotEqualTo2TimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureNotEqualTo2FeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterNotEqualTo2CharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteNotEqualTo2ByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanNotEqualTo2TimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                BooleanNotEqualTo2BooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryNotEqualTo2BinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGeometryNotEqualTo2FeatureGeometryOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGeometryNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StyleNotEqualTo2StyleOperatorExpression.getMapInfoSQLOperatorSignature(),
                StyleNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                RasterNotEqualTo2RasterOperatorExpression.getMapInfoSQLOperatorSignature(),
                RasterNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureCollectionNotEqualTo2FeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureCollectionNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiFeatureCollectionNotEqualTo2MultiFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiFeatureCollectionNotEqualTo2QualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** Comparitor Operator: = */
    public static final Operator EQUAL =
        new Operator(
            "=",
            4,
            new FunctionSignature[]{
                NumberEqualToNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                NumberEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringEqualToStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                StringEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateEqualToDateOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeEqualToDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneEqualToDateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                DateTimeZoneEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeEqualToTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimeEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureEqualToFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterEqualToCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                CharacterEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteEqualToByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                ByteEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanEqualToTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                TimespanEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                BooleanEqualToBooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryEqualToBinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                BinaryEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGeometryEqualToFeatureGeometryOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureGeometryEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                StyleEqualToStyleOperatorExpression.getMapInfoSQLOperatorSignature(),
                StyleEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                RasterEqualToRasterOperatorExpression.getMapInfoSQLOperatorSignature(),
                RasterEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureCollectionEqualToFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                FeatureCollectionEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiFeatureCollectionEqualToMultiFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiFeatureCollectionEqualToQualifiedListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** Logical Operator: AND */
    public static final Operator AND =
        new Operator(
            "And",
            2,
            new FunctionSignature[]{
                AndOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        );

    /** Logical Operator: OR */
    public static final Operator OR =
        new Operator(
            "Or",
            1,
            new FunctionSignature[]{
                OrOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        );

    /** Logical Operator: NOT */
    public static final Operator NOT =
        new Operator(
            "Not",
            3,
            new FunctionSignature[]{
                NotOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        );



    /*----- Algebraic Operators -----*/

    /* Addition, Subtraction and String Concatenation
    */

    /** Addition + */
    public static final Operator PLUS =
        new Operator(
            "+",
            5,
            new FunctionSignature[]{
                AdditionDoubleOperatorExpression.getMapInfoSQLOperatorSignature(),
                AdditionLongOperatorExpression.getMapInfoSQLOperatorSignature(),
                AdditionIntOperatorExpression.getMapInfoSQLOperatorSignature(),
                AdditionDateOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        ); 	
    
    /** Subtraction - */
    public static final Operator MINUS =
        new Operator(
            "-",
            5,
            new FunctionSignature[]{
                SubtractDoubleOperatorExpression.getMapInfoSQLOperatorSignature(),
                SubtractLongOperatorExpression.getMapInfoSQLOperatorSignature(),
                SubtractIntOperatorExpression.getMapInfoSQLOperatorSignature(),
                SubtractDateOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        );

    /** Negation (Arithmetical) - */
    public static final Operator NEGATE =
        new Operator(
            "-",
            7,
            new FunctionSignature[]{
                NegateDoubleOperatorExpression.getMapInfoSQLOperatorSignature(),
                NegateLongOperatorExpression.getMapInfoSQLOperatorSignature(),
                NegateIntOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        );

    /** Multiplication * */
    public static final Operator TIMES =
        new Operator(
            "*",
            6,
            new FunctionSignature[]{
                MultiplyDoubleOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiplyLongOperatorExpression.getMapInfoSQLOperatorSignature(),
                MultiplyIntOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        );

    /** Division / */
    public static final Operator DIVIDE =
        new Operator(
            "/",
            6,
            new FunctionSignature[]{
                DivideDoubleOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /** String Concatenation + */
    public static final Operator STRING_CONCAT =
        new Operator(
            "+",
            5,
            new FunctionSignature[]{
                StringConcatenationOperatorExpression.getMapInfoSQLOperatorSignature(),
                }        
        );

	/** String Concatenation & */
	public static final Operator STRING_CONCAT_2 =
		new Operator(
			"&",
			5,
			new FunctionSignature[]{
				StringConcatenationOperatorExpression2.getMapInfoSQLOperatorSignature(),
				}
		);


	/** Exponentiation ^ */
	public static final Operator EXPONENT =
        new Operator(
            "^",
            8,
            new FunctionSignature[]{
                ExponentDoubleOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );
    /**
     * within
     */
    public static final Operator WITHIN =
        new Operator(
            "Within",
            6,
            WithinOperatorExpression.getMapInfoSQLOperatorSignatures()
        );
    /**
     * contains
     */
    public static final Operator CONTAINS =
        new Operator(
            "Contains",
            6,
            ContainsOperatorExpression.getMapInfoSQLOperatorSignatures()
        );

    /**
     * intersects
     */
    public static final Operator INTERSECTS =
        new Operator(
            "Intersects",
            6,
            IntersectsOperatorExpression.getMapInfoSQLOperatorSignatures()
        );

    /**
     * centroidWithin
     */
    public static final Operator CENTROID_WITHIN =
        new Operator(
            "CentroidWithin",
            6,
            CentroidWithinOperatorExpression.getMapInfoSQLOperatorSignatures()
        );

    /**
     * containsCentroid
     */
    public static final Operator CONTAINS_CENTROID =
        new Operator(
            "ContainsCentroid",
            6,
            ContainsCentroidOperatorExpression.getMapInfoSQLOperatorSignatures()
        );

    /**
     * envelopesIntersect
     */
    public static final Operator ENVELOPES_INTERSECT =
        new Operator(
            "EnvelopesIntersect",
            6,
            EnvelopesIntersectOperatorExpression.getMapInfoSQLOperatorSignatures()
            );


    /* ---- Special Operators ----- */

    /**
     * It's a null check.
     */
    public static final Operator IS_NULL = 
        new Operator(	
            "Is Null", 
            7, 
            new FunctionSignature[]{
                IsNullNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullBooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullBinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullDateOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullDateTimezoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullFeatureGeometryOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullStyleOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullRasterImageOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                IsNullMultiFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /**
     * A not-null check.
     */
    public static final Operator IS_NOT_NULL = 
        new Operator(
            "Is Not Null", 
                7,
                new FunctionSignature[]{
                    IsNotNullNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullBooleanOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullBinaryOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullDateOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullDateTimezoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullFeatureGeometryOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullStyleOperatorExpression.getMapInfoSQLOperatorSignature(),	
                    IsNotNullRasterImageOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                    IsNotNullMultiFeatureCollectionOperatorExpression.getMapInfoSQLOperatorSignature(),
                    }
            );

    // like
    public static final Operator LIKE = 
        new Operator(	
            "Like", 
            4,
            new FunctionSignature[]{
                LikeStringOperatorExpression.getMapInfoSQLOperatorSignature()
                }
        );

    
    // "between" operator
    public static final Operator BETWEEN = 
        new Operator(	
            "Between", 
            4,
            new FunctionSignature[]{
                BetweenNumberOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenStringOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenCharacterOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenByteOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenDateTimeOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenDateTimeZoneOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenTimespanOperatorExpression.getMapInfoSQLOperatorSignature(),
                BetweenFeatureOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    /**This is the in value operator
     *	
     */
    public static final Operator IN = 
        new Operator(	
            "In", 
            4,
            new FunctionSignature[]{
                InNumberListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InStringListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InCharacterListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InByteListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InDateListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InTimeListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InDateTimeListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InDateTimeZoneListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InTimespanListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InFeatureListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InFeatureGeometryListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InStyleListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InRasterListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InFeatureCollectionListOperatorExpression.getMapInfoSQLOperatorSignature(),
                InMultiFeatureCollectionListOperatorExpression.getMapInfoSQLOperatorSignature(),
                }
        );

    
    // Higher values bind more tightly (Or = 1 up to unary operators = 7, then exponent = 8).
    private int m_precedence;

    /**
     * Builds an operator from a name and a precedence alone, passing no signature array to the
     * superclass. Because the constructor is private, the constants declared above are the only
     * instances the class can ever hold, and nothing outside it can add operators.
     */
    private Operator(String name, int precedence)
    {
        // Java requires the superclass constructor call to be the first statement, so the name
        // reaches AbstractFunction before the precedence field is set here.
        super(name);
        // The precedence is stored exactly as given, with no range check, so any int is accepted.
        // The constants above use the values 1 through 8: Or 1, And 2, Not 3, the comparisons plus
        // Like, Between and In 4, "+", "-" and "&" 5, "*", "/" and the spatial keywords 6,
        // negation and the null checks 7, "^" 8. For a + b * c, TIMES carries 6 and PLUS carries
        // 5, so the multiplication holds the higher value.
        m_precedence = precedence;
    }

    /**
     * Every constant in this class is built through this form. The array holds one entry for each
     * operand-type combination the operator accepts. For example, GREATER_THAN passes 23 entries:
     * two for each of ten value types (a same-type pair and a qualified-list pair), one for
     * Boolean, and two for Binary. EQUAL passes 33, adding geometry, style, raster and collection
     * pairs. The C-style parameter declaration possibleSignatures[] has the same type as
     * FunctionSignature[].
     */
    private Operator(String name, int precedence, FunctionSignature possibleSignatures[])
    {
        // The name and the signature array are both handed to the AbstractFunction constructor;
        // this class keeps no reference of its own to the array. The call has to come first,
        // before the field assignment below, as the language demands.
        super(name,possibleSignatures);
        // Precedence is the only state Operator adds on top of AbstractFunction. It is set once
        // here, and getPrecedence reads it back unchanged, because no shown code writes to it
        // again. Operators that share a symbol can therefore differ only by this value and their
        // signatures: MINUS carries 5, while NEGATE, also "-", carries 7.
        m_precedence = precedence;
    }

    /**
     *	Returns the precedence level of the current operator.
     */
    public int getPrecedence() { return m_precedence; }


}
