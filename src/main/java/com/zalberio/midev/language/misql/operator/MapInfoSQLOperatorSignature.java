/*
 * Factory contract through which a matched operator signature creates a new expression.
 */
package com.zalberio.midev.language.misql.operator;

interface MapInfoSQLOperatorSignature {
    AbstractOperatorExpression createOperatorExpression();
}
