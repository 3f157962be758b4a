/*
 * Walks any ISeries from index 0 upward by calling get, reading size again on every hasNext call;
 * next throws NoSuchElementException once the index reaches size, and remove is not supported.
 */
package com.zalberio.midev.graphics.color;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.ISeries;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator class used to iterate over an ISeries object.
 */
public final class SeriesIterator<T>
      implements Iterator<T>
{
   private final ISeries<T> m_series;
   private int m_index;

   public SeriesIterator(ISeries<T> series)
   {
      ArgumentValidator.assertNotNullReference("series", series);
      m_series = series;
      m_index = 0;
   }

   public boolean hasNext()
   {
      return m_index < m_series.size();
   }

   public T next()
   {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      // Reads the current index, then advances it.
      return m_series.get(m_index++);
   }

   public void remove()
   {
      throw new UnsupportedOperationException();
   }

}
