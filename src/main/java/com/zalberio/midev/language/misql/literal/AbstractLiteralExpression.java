/*
 * Shared base for constant-valued expressions: it fixes the expression type to CONSTANT and
 * reports every literal as deterministic and resolved, leaving subclasses to supply the value
 * type, value and copying.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.language.misql.AbstractExpression;
import com.zalberio.midev.language.misql.ExpressionType;

/**
 * Base class for all expressions which represent a constant value.
 *
 */
public abstract class AbstractLiteralExpression extends AbstractExpression
{
  protected AbstractLiteralExpression()
  {
    super();
  }

  public ExpressionType getExpressionType()
  {
    return ExpressionType.CONSTANT;
  }

  public int getValueWidth()
  {
    return -1;
  }

  public CoordSys getValueCSys()
  {
    return null;
  }

  public boolean isDeterministic()
  {
    return true;
  }

  public boolean isResolved()
  {
    return true;
  }

  public void verifySemantics()
  {
    // The semantic check for a literal is only the base-class assertion that it has no child
    // expressions.
    assertNoChildren();
  }
}
