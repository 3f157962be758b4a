package com.zalberio.midev.language.misql;

import com.zalberio.midev.feature.AttributeType;

/**
 * The name and type of an argument of a function signature; optional arguments come last.
 */
public class ArgumentSignature
{
   public ArgumentSignature(final String name, final AttributeType type)
   {
      this(name, type, false);
   }

   public ArgumentSignature(final String name, final AttributeType type, final boolean optional)
   {
      m_name = name;
      m_type = type;
      m_optional = optional;
   }

   public String getName()
   {
      return m_name;
   }

   public AttributeType getType()
   {
      return m_type;
   }

   public boolean isOptional()
   {
      return m_optional;
   }

   private final String m_name;
   private final AttributeType m_type;
   private final boolean m_optional;
}
