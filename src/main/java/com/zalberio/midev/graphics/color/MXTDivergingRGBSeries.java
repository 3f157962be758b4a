/*
 * Builds a fixed list of colors stepping linearly in red, green and blue from a start color to an
 * end color, optionally through an inflection color, and serves it by index. The constructor
 * validates its arguments and fills the list once: the exact start and end colors take the two
 * ends, and one or two interpolated segments fill the interior. Each interior component is
 * computed directly from its segment's start, then rounded to a multiple of 16 and capped at 255.
 */
package com.zalberio.midev.graphics.color;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.ISeries;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MXTDivergingRGBSeries
      implements ISeries<Color>, Serializable
{
   private static final int RED = 0;
   private static final int GREEN = 1;
   private static final int BLUE = 2;
   private static final int ALPHA = 3;
   private static final boolean DEFAULT_INFLECTED = false;
   private static final int DEFAULT_INFLECTION_INDEX = 2;
   private static final Color DEFAULT_INFLECTION_COLOR = Color.WHITE;

   private Color m_startColor;
   private Color m_endColor;

   private int m_size;

   private boolean m_inflected;
   private int m_inflectionIndex;
   private Color m_inflectionColor;

   private final List<Color> m_colors;

   public MXTDivergingRGBSeries(Color startColor, Color endColor, int size)
   {
      this(startColor, endColor, size, DEFAULT_INFLECTED, DEFAULT_INFLECTION_INDEX, DEFAULT_INFLECTION_COLOR);
   }

   /**
    * Constructor for creating inflected MXTDivergingRGBSeries.
    */
   public MXTDivergingRGBSeries(Color startColor, Color endColor, int size,
                                boolean inflected, int inflectionIndex, Color inflectionColor)
   {
      ArgumentValidator.assertNotNullReference("startColor", startColor);
      ArgumentValidator.assertNotNullReference("endColor", endColor);
      ArgumentValidator.assertNotOutOfRangeMinimum("size", size, 1);

      // These checks run only when inflected is true, so the three-argument constructor's defaults
      // are never validated and a non-inflected series accepts any index.
      if (inflected) {
         ArgumentValidator.assertNotNullReference("inflectionColor", inflectionColor);
         ArgumentValidator.assertNotOutOfRangeMinimum("inflectionIndex", inflectionIndex, 2);
         ArgumentValidator.assertNotOutOfRange("inflectionIndex", inflectionIndex, 2, size);
      }

      m_startColor = startColor;
      m_endColor = endColor;
      m_size = size;
      m_inflected = inflected;
      m_inflectionIndex = inflectionIndex;
      m_inflectionColor = inflectionColor;
      // Immutable since the parameters are immutable
      m_colors = computeColors();
   }

   public Color get(int index)
   {
      ArgumentValidator.assertNotOutOfRange("index", index, 0, m_size - 1);
      return m_colors.get(index);
   }

   public int size()
   {
      return m_size;
   }

   public Iterator<Color> iterator()
   {
      return new SeriesIterator<Color>(this);
   }

   private List<Color> computeColors()
   {
      List<Color> colors = new ArrayList<Color>(m_size);

      // Start with the start color
      colors.add(m_startColor);

      // If we're just one, we're done
      if (m_size == 1) {
         return colors;
      }
      // If we're 2, add the end color
      if (m_size == 2) {
         colors.add(m_endColor);
         return colors;
      }

      // If we're inflected, compute the colors twice
      if (isInflected()) {
         // The first segment adds up to inflectionIndex - 1 colors, and when it has room its last
         // color lands on the inflection color. The second adds the rest at k / (m_size -
         // inflectionIndex) of the way to the end. When inflectionIndex equals m_size, Math.min
         // keeps the first segment to m_size - 2 colors and the second loop does not run.
         computeColors(colors, m_startColor, m_inflectionColor, m_inflectionIndex - 1, 1, Math.min(m_inflectionIndex, m_size - 1));
         computeColors(colors, m_inflectionColor, m_endColor, m_size - m_inflectionIndex, m_inflectionIndex, m_size - 1);
      } else {
         computeColors(colors, m_startColor, m_endColor, m_size - 1, 1, m_size - 1);
      }

      // Finish with the end color
      colors.add(m_endColor);
      // We're done.
      return colors;
   }

   private void computeColors(List<Color> colors, Color startColor, Color endColor, int size,
                              int startIndex, int endIndex)
   {
      // Alpha is taken from the segment's start color and is not interpolated, so interior colors
      // of the second segment carry the inflection color's alpha.
      int[] startRGBA = new int[] {
            startColor.getRed(),
            startColor.getGreen(),
            startColor.getBlue(),
            startColor.getAlpha()
      };
      int[] diffRGB = new int[] {
            endColor.getRed() - startRGBA[RED],
            endColor.getGreen() - startRGBA[GREEN],
            endColor.getBlue() - startRGBA[BLUE]
      };
      // Compute the colors, the n-th one n / size of the way from the start to the end color
      for (int i = startIndex; i < endIndex; i++) {
         // step counts from 1 within the segment, so each color is computed from the segment start
         // rather than the previous color and truncation does not build up; diff * step / size
         // truncates toward zero.
         int step = i - startIndex + 1;
         colors.add(calculateColorAt(new int[] {
               startRGBA[RED] + diffRGB[RED] * step / size,
               startRGBA[GREEN] + diffRGB[GREEN] * step / size,
               startRGBA[BLUE] + diffRGB[BLUE] * step / size,
               startRGBA[ALPHA]
         }));
      }
   }

   private Color calculateColorAt(int[] colorRGBA)
   {
      return new Color(
            calculateComponentAt(colorRGBA[RED]),
            calculateComponentAt(colorRGBA[GREEN]),
            calculateComponentAt(colorRGBA[BLUE]),
            colorRGBA[ALPHA]
      );
   }

   /**
    * For red 0 to 255 over four steps, 63 rounds to 64, 127 to 128 and 191 to 192. A full 255
    * would round to 256, hence the cap. Inputs stay between the two endpoint values, so none are
    * negative. Only interior colors pass through here, so the endpoints keep their exact values.
    */
   private int calculateComponentAt(int colorComponent)
   {
      // Round to the nearest multiple of 16
      colorComponent = (((colorComponent + 8) / 16) * 16);
      // Bounded to 255
      return Math.min(colorComponent, 255);
   }

   private boolean isInflected()
   {
      return m_inflected && m_inflectionIndex > 0;
   }

   public boolean equals(Object o)
   {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      MXTDivergingRGBSeries series = (MXTDivergingRGBSeries) o;

      if (m_inflected != series.m_inflected) {
         return false;
      }
      if (m_inflectionIndex != series.m_inflectionIndex) {
         return false;
      }
      if (m_size != series.m_size) {
         return false;
      }
      // Colors are compared with Color.equals, so alpha takes part.
      if (!m_endColor.equals(series.m_endColor)) {
         return false;
      }
      if (m_inflectionColor != null ? !m_inflectionColor.equals(series.m_inflectionColor) : series.m_inflectionColor != null) {
         return false;
      }
      if (!m_startColor.equals(series.m_startColor)) {
         return false;
      }

      return true;
   }

   public int hashCode()
   {
      // Hashes the same fields that equals compares.
      int result = m_startColor.hashCode();
      result = 31 * result + m_endColor.hashCode();
      result = 31 * result + m_size;
      result = 31 * result + (m_inflected ? 1 : 0);
      result = 31 * result + m_inflectionIndex;
      result = 31 * result + (m_inflectionColor != null ? m_inflectionColor.hashCode() : 0);
      return result;
   }
}
