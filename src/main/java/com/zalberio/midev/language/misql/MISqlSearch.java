/*
 * Holds the parts of one parsed MapInfo SQL query for later execution. The constructor stores each
 * argument as given, so later changes a caller makes to a passed list show through the getters.
 * Nothing is checked, and absent parts stay null; limit and offset are boxed so that null can mark
 * them as not set. The language is taken from the MISqlLanguage instance accessor on each call.
 */
package com.zalberio.midev.language.misql;

import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.ILanguage;
import com.zalberio.midev.language.ISearch;

import java.util.List;

/**
 * A MapInfo SQL search: select list, where clause, order by, group by, bound parameters,
 * limit and offset; any of them may be null.
 */
public final class MISqlSearch
   implements ISearch
{
   /**
    * Nothing is validated or copied, so the lists are shared with the caller and must not be
    * changed while the search is in use.
    */
   public MISqlSearch(final List<ColumnSpecification> selectList, final IExpression whereClause,
                      final List<IExpression> orderBy, final List<IExpression> groupBy,
                      final List<BoundParameter> parameters, final Integer limit, final Integer offset)
   {
      m_selectList = selectList;
      m_whereClause = whereClause;
      m_orderBy = orderBy;
      m_groupBy = groupBy;
      m_parameters = parameters;
      m_limit = limit;
      m_offset = offset;
   }

   @Override
   public ILanguage getLanguage()
   {
      return MISqlLanguage.getInstance();
   }

   public List<ColumnSpecification> getSelectList()
   {
      return m_selectList;
   }

   public IExpression getWhereClause()
   {
      return m_whereClause;
   }

   public List<IExpression> getOrderBy()
   {
      return m_orderBy;
   }

   public List<IExpression> getGroupBy()
   {
      return m_groupBy;
   }

   public List<BoundParameter> getParameters()
   {
      return m_parameters;
   }

   /**
    * A null result means the query sets no limit, unlike a limit of zero.
    */
   public Integer getLimit()
   {
      return m_limit;
   }

   /**
    * A null result means no offset was given.
    */
   public Integer getOffset()
   {
      return m_offset;
   }

   private final List<ColumnSpecification> m_selectList;
   private final IExpression m_whereClause;
   private final List<IExpression> m_orderBy;
   private final List<IExpression> m_groupBy;
   private final List<BoundParameter> m_parameters;
   private final Integer m_limit;
   private final Integer m_offset;
}
