/*
 * Converts a computation type name into a ComputationType for the geometry measuring functions.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.unit.ComputationType;

/**
 * This is a utility class for validating arguments in geometry measuring functions.
 *
 */
class GeometryExpressionUtilities {

    private GeometryExpressionUtilities() {
    }

    static ComputationType parseComputationType(String calculationTypeString) {
        ComputationType result;
        // Matching ignores case, so "spherical" and "CARTESIAN" both succeed, while a null string
        // matches neither and is rejected with the same exception as any unknown name.
        if("Spherical".equalsIgnoreCase(calculationTypeString)){
            result = ComputationType.SPHERICAL;
        } else if("Cartesian".equalsIgnoreCase(calculationTypeString)){
            result = ComputationType.CARTESIAN;
        } else {
            throw new IllegalArgumentException("Unknown computation type " + calculationTypeString);
        }
        return result;
    }
}
