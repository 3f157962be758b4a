package com.zalberio.midev.language.misql;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.literal.MapInfoSqlTypeConverter;

import java.util.List;

/**
 * The base class of function and operator expressions: a function signature, and the
 * arguments as children.
 */
public abstract class AbstractFunctionExpression
   extends AbstractExpression
{
   protected AbstractFunctionExpression(final FunctionSignature signature)
   {
      m_signature = signature;
   }

   public FunctionSignature getSignature()
   {
      return m_signature;
   }

   /**
    * Evaluates argument i into result and checks its type against the signature. An argument
    * that is not given (an optional one, or none at all) evaluates to null.
    *
    * @throws InvalidArgumentTypeException when the value's type does not fit the argument.
    */
   protected void evaluateAndValidateArgument(final int i, final AllType result)
   {
      if(i >= getChildren().size())
      {
         result.setNull();
         return;
      }
      getChildren().get(i).evaluate(result);
      if(!result.isNull() && i < m_signature.getArguments().size())
         assertAssignable(m_signature.getArguments().get(i).getType(), result.getDataType());
   }

   private static void assertAssignable(final AttributeType expected, final AttributeType actual)
   {
      if(!MapInfoSqlTypeConverter.isAssignableFrom(expected, actual))
         throw new InvalidArgumentTypeException(expected.name(), actual == null ? "null" : actual.name());
   }

   /** @return the return type of the signature. */
   @Override
   public AttributeType getValueType()
   {
      return m_signature.getReturnType();
   }

   /** @return -1: no width. */
   @Override
   public int getValueWidth()
   {
      return -1;
   }

   /** @return null: no coordinate system. */
   @Override
   public CoordSys getValueCSys()
   {
      return null;
   }

   /** @return true when every argument is deterministic. */
   @Override
   public boolean isDeterministic()
   {
      for(IExpression child : getChildren())
      {
         if(!child.isDeterministic())
            return false;
      }
      return true;
   }

   /**
    * @return CONSTANT when every argument is constant, else the type of the first argument
    *         that is not; an aggregate varies from row to row.
    */
   @Override
   public ExpressionType getExpressionType()
   {
      if(this instanceof IAggregatingExpression)
         return ExpressionType.FEATURE_VALUED;
      for(IExpression child : getChildren())
      {
         final ExpressionType type = child.getExpressionType();
         if(type != ExpressionType.CONSTANT)
            return type;
      }
      return ExpressionType.CONSTANT;
   }

   /**
    * Checks the number of arguments (trailing optional ones may be left out), the arguments'
    * semantics and their types.
    */
   @Override
   public void verifySemantics()
   {
      final List<ArgumentSignature> arguments = m_signature.getArguments();
      int required = 0;
      for(ArgumentSignature argument : arguments)
      {
         if(!argument.isOptional())
            required++;
      }
      final int count = getChildren().size();
      if(count < required || count > arguments.size())
         throw new InvalidArgumentCountException();
      assertChildSemantics();
      for(int i = 0; i < count; i++)
         assertAssignable(arguments.get(i).getType(), getChildren().get(i).getValueType());
   }

   /** @return the function call as text, such as Sum(Pop). */
   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder(m_signature.getName()).append('(');
      for(int i = 0; i < getChildren().size(); i++)
      {
         if(i > 0)
            sb.append(',');
         sb.append(getChildren().get(i));
      }
      return sb.append(')').toString();
   }

   private final FunctionSignature m_signature;
}
