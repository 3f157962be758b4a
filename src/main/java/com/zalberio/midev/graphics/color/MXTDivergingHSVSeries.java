/*
 * Builds a fixed list of colors stepping from a start color to an end color in HSB space,
 * optionally through an inflection color, and serves it by index. The constructor converts the
 * colors to HSB arrays and fills the list once: the exact start and end colors take the two ends,
 * and one or two interpolated segments fill the interior. Each segment works on copies whose hues
 * are shifted to cross the hue circle the short way, then adds equal per-component steps.
 */
package com.zalberio.midev.graphics.color;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.ISeries;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MXTDivergingHSVSeries
      implements ISeries<Color>, Serializable
{
   private static final int HUE = 0;
   private static final int SATURATION = 1;
   private static final int VALUE = 2;

   private static final boolean DEFAULT_INFLECTED = false;
   /**
    * Used by the three-argument constructor with inflected false, so this index and color never
    * shape the colors there, though equals and hashCode still compare them.
    */
   private static final int DEFAULT_INFLECTION_INDEX = 2;
   private static final Color DEFAULT_INFLECTION_COLOR = Color.WHITE;

   private Color m_startColor;
   private Color m_endColor;
   /**
    * Read but never written by the interpolation, which works on copies, so equals and hashCode
    * see the values as converted.
    */
   private float[] m_startColorHSV;
   private float[] m_endColorHSV;

   private int m_size;

   private boolean m_inflected;
   private int m_inflectionIndex;
   private Color m_inflectionColor;
   private float[] m_inflectionColorHSB;

   private final List<Color> m_colors;

   public MXTDivergingHSVSeries(Color startColor, Color endColor, int size)
   {
      this(startColor, endColor, size, DEFAULT_INFLECTED, DEFAULT_INFLECTION_INDEX, DEFAULT_INFLECTION_COLOR);
   }

   public MXTDivergingHSVSeries(Color startColor, Color endColor, int size,
                                boolean inflected, int inflectionIndex, Color inflectionColor)
   {
      ArgumentValidator.assertNotNullReference("startColor", startColor);
      ArgumentValidator.assertNotNullReference("endColor", endColor);
      ArgumentValidator.assertNotOutOfRangeMinimum("size", size, 1);

      // These checks run only when inflected is true, so a non-inflected series accepts any index
      // and a null inflection color.
      if (inflected) {
         ArgumentValidator.assertNotNullReference("inflectionColor", inflectionColor);
         ArgumentValidator.assertNotOutOfRangeMinimum("inflectionIndex", inflectionIndex, 2);
         ArgumentValidator.assertNotOutOfRange("inflectionIndex", inflectionIndex, 2, size);
      }

      m_startColor = startColor;
      m_endColor = endColor;
      m_startColorHSV = Color.RGBtoHSB(startColor.getRed(), startColor.getGreen(), startColor.getBlue(), null);
      m_endColorHSV = Color.RGBtoHSB(endColor.getRed(), endColor.getGreen(), endColor.getBlue(), null);
      m_size = size;
      m_inflected = inflected;
      m_inflectionIndex = inflectionIndex;
      m_inflectionColor = inflectionColor;
      if (inflected) {
         m_inflectionColorHSB = Color.RGBtoHSB(inflectionColor.getRed(), inflectionColor.getGreen(), inflectionColor.getBlue(), null);
      }
      // Immutable since the parameters are immutable
      m_colors = computeColors();
   }

   public Color get(int index)
   {
      ArgumentValidator.assertNotOutOfRange("index", index, 0, m_size - 1);
      return m_colors.get(index);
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
         // The first segment adds up to inflectionIndex - 1 colors and divides by that count, so
         // when it has room its last color is exactly the inflection color. The second adds the
         // rest at k / (m_size - inflectionIndex) of the way on. For size 5 and index 2 the list
         // is start, inflection, 1/3, 2/3, end. When inflectionIndex equals m_size, Math.min keeps
         // the first segment to m_size - 2 colors and the second loop does not run.
         computeColors(colors, m_startColorHSV, m_inflectionColorHSB, m_inflectionIndex - 1, 1, Math.min(m_inflectionIndex, m_size - 1));
         computeColors(colors, m_inflectionColorHSB, m_endColorHSV, m_size - m_inflectionIndex, m_inflectionIndex, m_size - 1);
      } else {
         // For size 5 this adds the colors one quarter, one half and three quarters of the way.
         computeColors(colors, m_startColorHSV, m_endColorHSV, m_size - 1, 1, m_size - 1);
      }

      // Finish with the end color
      colors.add(m_endColor);
      // We're done.
      return colors;
   }

   /**
    * Changes both arguments in place. When the hues differ by more than half a turn, the smaller
    * one gains a full turn so that interpolation goes the short way. Start 0.1 and end 0.9 become
    * 1.1 and 0.9, stepping down through 1.0. Color.getHSBColor uses only the fractional part of
    * the hue, so values above 1 wrap.
    */
   private void adjustHues(float[] startColorHSV, float[] endColorHSV)
   {
      ////////////////////////////////////////////////////////////////////////////////
      // Check the differences in hues to see if one or the other hues must be shifted
      // (hues are fractions of a full turn, as returned by Color.RGBtoHSB)
      ////////////////////////////////////////////////////////////////////////////////
      if (endColorHSV[HUE] - startColorHSV[HUE] > 0.5f) {
         startColorHSV[HUE] += 1;
      } else if (endColorHSV[HUE] - startColorHSV[HUE] < -0.5f) {
         endColorHSV[HUE] += 1;
      }
   }

   public int size()
   {
      return m_size;
   }

   public Iterator<Color> iterator()
   {
      return new SeriesIterator<Color>(this);
   }

   private void computeColors(List<Color> colors, float[] startColor, float[] endColor, int size,
                              int startIndex, int endIndex)
   {
      // Copies keep adjustHues off the stored arrays. The inflection array is the end of one
      // segment and the start of the next, so shifting it in place would skew the second segment.
      float[] startColorHSV = new float[3];
      startColorHSV[HUE] = startColor[HUE];
      startColorHSV[SATURATION] = startColor[SATURATION];
      startColorHSV[VALUE] = startColor[VALUE];
      float[] endColorHSV = new float[3];
      endColorHSV[HUE] = endColor[HUE];
      endColorHSV[SATURATION] = endColor[SATURATION];
      endColorHSV[VALUE] = endColor[VALUE];
      adjustHues(startColorHSV, endColorHSV);
      float[] previousColorHSV = startColorHSV;
      // Compute the colors
      for (int i = startIndex; i < endIndex; i++) {
         previousColorHSV = calculateColorAt(startColorHSV, previousColorHSV, endColorHSV, size);
         colors.add(Color.getHSBColor(previousColorHSV[HUE], previousColorHSV[SATURATION], previousColorHSV[VALUE]));
      }
   }

   private float[] calculateColorAt(float[] startColorHSV, float[] previousColorHSV, float[] endColorHSV, int size)
   {
      return new float[] {
            calculateComponentAt(startColorHSV[HUE], previousColorHSV[HUE], endColorHSV[HUE], size),
            calculateComponentAt(startColorHSV[SATURATION], previousColorHSV[SATURATION], endColorHSV[SATURATION], size),
            calculateComponentAt(startColorHSV[VALUE], previousColorHSV[VALUE], endColorHSV[VALUE], size),
      };
   }

   private float calculateComponentAt(float start, float previous, float end, int size)
   {
      return (((end - start) / size) + previous);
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

      MXTDivergingHSVSeries series = (MXTDivergingHSVSeries) o;

      if (m_inflected != series.m_inflected) {
         return false;
      }
      if (m_inflectionIndex != series.m_inflectionIndex) {
         return false;
      }
      if (m_size != series.m_size) {
         return false;
      }
      // Start and end are compared through HSB arrays built from red, green and blue only, so
      // alpha takes no part; the inflection color is compared as a Color.
      if (!Arrays.equals(m_endColorHSV, series.m_endColorHSV)) {
         return false;
      }
      if (m_inflectionColor != null ? !m_inflectionColor.equals(series.m_inflectionColor) : series.m_inflectionColor != null) {
         return false;
      }
      if (!Arrays.equals(m_startColorHSV, series.m_startColorHSV)) {
         return false;
      }

      return true;
   }

   public int hashCode()
   {
      // Hashes the same fields that equals compares, so equal series hash alike.
      int result = Arrays.hashCode(m_startColorHSV);
      result = 31 * result + Arrays.hashCode(m_endColorHSV);
      result = 31 * result + m_size;
      result = 31 * result + (m_inflected ? 1 : 0);
      result = 31 * result + m_inflectionIndex;
      result = 31 * result + (m_inflectionColor != null ? m_inflectionColor.hashCode() : 0);
      return result;
   }
}
