package com.zalberio.midev.style;

import com.google.common.base.Preconditions;
import com.zalberio.midev.style.mapbasic.IMapBasicSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasic30SymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicBitmapSymbolProperties;
import com.zalberio.midev.style.mapbasic.MapBasicFontSymbolProperties;
import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ArgumentValidator;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.regex.Pattern;

/*******************************************************************
 * Utility methods for the creation of styles from SimpleStyle properties.<br/><br/>
 * <table class="ruleTable"><caption>SimpleStyle Brushes</caption>
 *  <tr><th>Pattern</th><th>Brush</th><th>Pattern</th><th>Brush</th></tr>
 *  <tr><td>0</td><td><img align="middle" src="StyleFactory-images/BrushPattern0.png"/></td>
 *      <td>13</td><td><img align="middle" src="StyleFactory-images/BrushPattern13.png"/></td></tr>
 *  <tr><td>1</td><td><img align="middle" src="StyleFactory-images/BrushPattern1.png"/></td>
 *      <td>14</td><td><img align="middle" src="StyleFactory-images/BrushPattern14.png"/></td></tr>
 *  <tr><td>2</td><td><img align="middle" src="StyleFactory-images/BrushPattern2.png"/></td>
 *      <td>15</td><td><img align="middle" src="StyleFactory-images/BrushPattern15.png"/></td></tr>
 *  <tr><td>3</td><td><img align="middle" src="StyleFactory-images/BrushPattern3.png"/></td>
 *      <td>16</td><td><img align="middle" src="StyleFactory-images/BrushPattern16.png"/></td></tr>
 *  <tr><td>4</td><td><img align="middle" src="StyleFactory-images/BrushPattern4.png"/></td>
 *      <td>17</td><td><img align="middle" src="StyleFactory-images/BrushPattern17.png"/></td></tr>
 *  <tr><td>5</td><td><img align="middle" src="StyleFactory-images/BrushPattern5.png"/></td>
 *      <td>18</td><td><img align="middle" src="StyleFactory-images/BrushPattern18.png"/></td></tr>
 *  <tr><td>6</td><td><img align="middle" src="StyleFactory-images/BrushPattern6.png"/></td>
 *      <td>19</td><td><img align="middle" src="StyleFactory-images/BrushPattern19.png"/></td></tr>
 *  <tr><td>7</td><td><img align="middle" src="StyleFactory-images/BrushPattern7.png"/></td>
 *      <td>20</td><td><img align="middle" src="StyleFactory-images/BrushPattern20.png"/></td></tr>
 *  <tr><td>8</td><td><img align="middle" src="StyleFactory-images/BrushPattern8.png"/></td>
 *      <td>21</td><td><img align="middle" src="StyleFactory-images/BrushPattern21.png"/></td></tr>
 *  <tr><td>9</td><td><img align="middle" src="StyleFactory-images/BrushPattern9.png"/></td>
 *      <td>22</td><td><img align="middle" src="StyleFactory-images/BrushPattern22.png"/></td></tr>
 *  <tr><td>10</td><td><img align="middle" src="StyleFactory-images/BrushPattern10.png"/></td>
 *      <td>23</td><td><img align="middle" src="StyleFactory-images/BrushPattern23.png"/></td></tr>
 *  <tr><td>11</td><td><img align="middle" src="StyleFactory-images/BrushPattern11.png"/></td>
 *      <td>24</td><td><img align="middle" src="StyleFactory-images/BrushPattern24.png"/></td></tr>
 *  <tr><td>12</td><td><img align="middle" src="StyleFactory-images/BrushPattern12.png"/></td>
 *      <td>25</td><td><img align="middle" src="StyleFactory-images/BrushPattern25.png"/></td></tr>
 * </table>
 *
 *******************************************************************/
 public final class SimpleStyleFactory
 {
   /**
    * All members are static; the private constructor keeps the class from being instantiated.
    */
   private SimpleStyleFactory()
   {
   }

   /**
    * Parses a notional pen pattern from a raw pattern as used natively by MapBasic and
    * SimpleStyle.
    *
    * <p>Bit 7 of the raw pattern selects the DrawMode (INTERLEAVE when set),
    * bits 0 to 6 select the line pattern, see below for list.</p>
    *
    * <table class="ruleTable"><caption>Pen Patterns</caption>
    *  <tr><th>Bits 0 to 6</th><th>Pattern</th><th>Invert Pattern (add 128)</th></tr>
    *  <tr><td style="padding-left: 5px;">0</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern0.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern128.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">1</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern1.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern129.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">2</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern2.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern130.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">3</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern3.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern131.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">4</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern4.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern132.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">5</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern5.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern133.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">6</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern6.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern134.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">7</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern7.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern135.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">8</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern8.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern136.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">9</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern9.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern137.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">10</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern10.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern138.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">11</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern11.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern139.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">12</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern12.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern140.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">13</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern13.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern141.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">14</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern14.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern142.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">15</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern15.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern143.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">16</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern16.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern144.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">17</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern17.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern145.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">18</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern18.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern146.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">19</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern19.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern147.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">20</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern20.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern148.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">21</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern21.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern149.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">22</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern22.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern150.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">23</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern23.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern151.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">24</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern24.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern152.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">25</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern25.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern153.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">26</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern26.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern154.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">27</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern27.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern155.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">28</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern28.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern156.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">29</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern29.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern157.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">30</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern30.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern158.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">31</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern31.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern159.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">32</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern32.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern160.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">33</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern33.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern161.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">34</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern34.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern162.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">35</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern35.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern163.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">36</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern36.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern164.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">37</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern37.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern165.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">38</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern38.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern166.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">39</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern39.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern167.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">40</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern40.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern168.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">41</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern41.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern169.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">42</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern42.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern170.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">43</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern43.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern171.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">44</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern44.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern172.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">45</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern45.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern173.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">46</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern46.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern174.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">47</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern47.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern175.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">48</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern48.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern176.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">49</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern49.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern177.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">50</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern50.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern178.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">51</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern51.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern179.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">52</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern52.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern180.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">53</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern53.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern181.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">54</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern54.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern182.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">55</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern55.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern183.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">56</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern56.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern184.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">57</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern57.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern185.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">58</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern58.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern186.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">59</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern59.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern187.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">60</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern60.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern188.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">61</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern61.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern189.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">62</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern62.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern190.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">63</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern63.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern191.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">64</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern64.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern192.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">65</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern65.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern193.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">66</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern66.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern194.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">67</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern67.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern195.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">68</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern68.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern196.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">69</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern69.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern197.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">70</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern70.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern198.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">71</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern71.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern199.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">72</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern72.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern200.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">73</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern73.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern201.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">74</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern74.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern202.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">75</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern75.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern203.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">76</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern76.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern204.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">77</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern77.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern205.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">78</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern78.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern206.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">79</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern79.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern207.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">80</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern80.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern208.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">81</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern81.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern209.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">82</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern82.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern210.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">83</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern83.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern211.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">84</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern84.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern212.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">85</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern85.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern213.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">86</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern86.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern214.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">87</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern87.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern215.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">88</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern88.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern216.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">89</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern89.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern217.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">90</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern90.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern218.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">91</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern91.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern219.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">92</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern92.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern220.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">93</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern93.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern221.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">94</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern94.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern222.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">95</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern95.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern223.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">96</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern96.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern224.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">97</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern97.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern225.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">98</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern98.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern226.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">99</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern99.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern227.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">100</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern100.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern228.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">101</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern101.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern229.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">102</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern102.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern230.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">103</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern103.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern231.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">104</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern104.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern232.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">105</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern105.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern233.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">106</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern106.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern234.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">107</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern107.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern235.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">108</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern108.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern236.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">109</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern109.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern237.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">110</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern110.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern238.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">111</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern111.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern239.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">112</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern112.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern240.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">113</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern113.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern241.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">114</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern114.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern242.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">115</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern115.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern243.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">116</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern116.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern244.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">117</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern117.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern245.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">118</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPattern118.png"/></td><td><img align="middle" src="StyleFactory-images/PenPattern246.png"/></td></tr>
    *  <tr><td style="padding-left: 5px;">119</td><td style="padding-left: 5px;"><img align="middle" src="StyleFactory-images/PenPatternNone.png"/></td><td><img align="middle" src="StyleFactory-images/PenPatternNone.png"/></td></tr>
    * </table>
    *
    * @param pattern the raw pattern, range [0, 255]
    * @return The pattern with bit 7 removed, range [0, 127]. Bit 7 indicates the need for an INTERLEAVED draw mode.
    * @see #getPenDrawMode(int)
    * @see #createPen(Integer, PaperLength, Color)
    */
   public static int getPenPattern(final int pattern)
   {
      // The range check comes first. Within [0, 255], the branch below is the same as clearing bit
      // 7.
      ArgumentValidator.assertNotOutOfRange("rawPattern", pattern, 0.0, 255.0);

      // Examples: 5 gives 5, and 133 gives 5 with bit 7 moved to the draw mode.
      return pattern <= 127 ?
              pattern : // patterns [0-127] map directly
              pattern - 128; // patterns [128-255] have bit 7 set, so subtract 128
   }

   /**
    * Parses a DrawMode from a raw pattern as used natively by MapBasic and
    * SimpleStyle. When the most significant bit of a pen pattern (bit 7) is set
    * the pattern should be drawn INTERLEAVED <br/>
    * @param pattern  the integer representation of a pen pattern
    * @return The information which DrawMode is to be used to create the best
    * approximation of this rendering.
    * @see #getPenPattern(int)
    * @see #createPen(Integer, PaperLength, Color)
    */
   public static ILineStyle.DrawMode getPenDrawMode(final int pattern)
   {
      ArgumentValidator.assertNotOutOfRange("rawPattern", pattern, 0.0, 255.0);

      // Same range as getPenPattern. Values 128 to 255 have bit 7 set.
      int digit = (pattern <= 127) ?
              0 : // bit 7 clear
              1; // bit 7 set

      return digit==1 ?
              ILineStyle.DrawMode.INTERLEAVE : // interleaved or xor mode
              ILineStyle.DrawMode.DEFAULT; // default mode
   }

   /**  Parses a Pen width from a SimpleStyle width.<br/>
   * <br/>
   * Values below 8 are widths in pixels, 8 to 10 are one pixel wide and larger values
   * are the width in tenths of a point plus 10.<br/>
   * <br/>
   * <table class="ruleTable"><caption>Example pen widths</caption>
   *  <tr><th>Width in pixels</th><th>Sample line</th></tr>
   *  <tr><td>0 pixels</td><td><img align="middle" src="StyleFactory-images/Pen0Pixel.png"/></td></tr>
   *  <tr><td>1 pixels</td><td><img align="middle" src="StyleFactory-images/Pen1Pixels.png"/></td></tr>
   *  <tr><td>2 pixels</td><td><img align="middle" src="StyleFactory-images/Pen2Pixels.png"/></td></tr>
   *  <tr><td>3 pixels</td><td><img align="middle" src="StyleFactory-images/Pen3Pixels.png"/></td></tr>
   * </table>
   *
   * @param notionalWidth The width of the stroke in SimpleStyle raw form. {@code 0 &le; notionalWidth &le; 2047}
   * @return The width in real world units (PaperLength).
   * @throws InvalidStyleException if notional width is not [0  2047]
   * @see PaperLength
   */
   public static PaperLength getPenWidth (final float notionalWidth)
   {
      // The range check runs before the branches, so negative values and values above 2047 never
      // reach the point formula.
      if ((notionalWidth < 0) || (notionalWidth > 2047))
      {
         throw new InvalidStyleException("rawWidth must be in range [0, 2047}]");
      }

      if (notionalWidth < 8f)
      {
         // Values 0 to 7 are pixel widths.
         return new PaperLength(notionalWidth, PaperUnit.PIXEL);
      }
      else if ((notionalWidth == 8)||
              (notionalWidth == 9)||
              (notionalWidth == 10) )
      {
         // Values 8 to 10 map to one pixel.
         return new PaperLength(1, PaperUnit.PIXEL);
      }
      else
      {
         // Values from 11 to 2047 are tenths of a point, offset by 10. Examples: 11 gives 0.1 pt,
         // 30 gives 2.0 pt and 2047 gives 203.7 pt.
         return new PaperLength(((double)(notionalWidth - 10)/10), PaperUnit.POINT);
      }
   }

   /**  Creates a pen from its parts.
   * The raw pattern must be in the range {@code 0 <= rawPattern <= 255}; patterns
   * with bit 7 set ({@code 128 <= rawPattern <= 255}) get the Interleaved draw mode.
   * @param rawPattern - the SimpleStyle pattern - the raw code, or null for no renditions.
   * @param styleWidth The width of the stroke in Style form - PaperLength
   * @param penColor The pen color in Style format
   * @return a new ILineStyle.
   * @see PaperLength
   */
   public static ILineStyle createPen(final Integer rawPattern, final PaperLength styleWidth, final Color penColor)
   {
    // The pen always carries the given width and color, even when no rendition is added below.
    ILineStyle pen = new LineStyle();
    pen.setWidth(styleWidth);
    pen.setColor(penColor);

    // A null pattern returns a pen with width and color but no renditions.
    if (rawPattern != null)
    {
       // The draw mode comes from bit 7 and the pattern from bits 0 to 6. So 130 draws as pattern
       // 2 with INTERLEAVE.
       pen.setDrawMode( getPenDrawMode(rawPattern) );
       Integer parsedPattern = getPenPattern(rawPattern);
       pen.setPattern(parsedPattern);

       // Pattern 1 adds the NONE rendition rather than leaving the pen empty. calculatePenPattern
       // maps NONE back to 1.
       if (parsedPattern == 1)
       {
          // Case: pattern = 1 NONE
          pen.add(ILineRendition.NONE);
       }
       else
       {
          // Pattern 0 starts from the DefaultPenFactory values and overrides only width and color.
          if (parsedPattern == 0)
          {
             // Case: pattern = 0.
             ILineRendition basic = DefaultPenFactory.getDefaultPenValues();
             basic.setWidth(styleWidth);
             basic.setStroke(penColor);
             pen.add(basic);
          }
          else
          {
             if (parsedPattern == 2)
             {
                // Pattern 2 is built from scratch: round cap and join, no markers, no miter limit
                // and no dash. lineStyleToPen uses 2 as its default pattern.
                ILineRendition basic = new LineRendition();
                basic.setLineCap(ILineRendition.LineCap.ROUND);
                basic.setLineJoin(ILineRendition.LineJoin.ROUND);
                basic.setMarkerPlacement(IMarkerPlacement.NONE);
                basic.setMiterLimit(null);
                basic.setDash(Dash.NONE);
                basic.setWidth(styleWidth);
                basic.setStroke(penColor);
                pen.add(basic);
             }
             else
             {
                // Patterns 3 to 25 are plain dashes from getDashFromPatternNumber. From here
                // through pattern 118, styleWidth is read, so it must not be null.
                if (parsedPattern > 2 && parsedPattern < 26)
                {
                   ILineRendition basic = DefaultPenFactory.getDefaultPenValues();
                   basic.setWidth(styleWidth);
                   basic.setStroke(penColor);
                   basic.setLineJoin(ILineRendition.LineJoin.ROUND);
                   basic.setLineCap(ILineRendition.LineCap.ROUND);

                   // getDashFromPatternNumber returns a new array on each call, which
                   // scaleDashArray then scales in place.
                   float[] dashArray = getDashFromPatternNumber(parsedPattern);
                   if (dashArray != null)
                   {
                      // Table dash lengths are multiples of the pen width. Pixel pens scale by
                      // their pixel count; every other unit is converted to points first. Example:
                      // pattern 5, {4, 2}, with a 3 pixel pen becomes {12, 6} pixels, and with a 2
                      // point pen {8, 4} points. A zero width scales every dash to zero.
                      if (PaperUnit.PIXEL == styleWidth.getUnit())
                      {
                         float scaleFactor = (float)styleWidth.getValue();
                         dashArray = scaleDashArray(dashArray, scaleFactor);
                         Dash dash = new Dash(dashArray, PaperUnit.PIXEL);
                         basic.setDash(dash);
                      }
                      else
                      {
                         float scaleFactor = (float)styleWidth.getValue(PaperUnit.POINT,null);
                         dashArray = scaleDashArray(dashArray, scaleFactor);
                         Dash dash = new Dash(dashArray, PaperUnit.POINT);
                         basic.setDash(dash);
                      }
                   }
                   pen.add(basic);
                }
                else
                {
                   // Patterns 26 to 118 need several renditions or markers and are built by
                   // prepareLineStyleForPen26To118. Patterns 119 to 127 leave the pen without
                   // renditions.
                   if (parsedPattern > 25 && parsedPattern < 119)
                   {
                      prepareLineStyleForPen26To118(parsedPattern, pen, styleWidth, penColor);
                   }
                   else
                   {
                      // Patterns 119 and higher add no rendition
                   }
                }
             }
          }
       }
    }
    return pen;
   }

   /**
    * Scales the array in place and returns that same array, so the caller's array is changed.
    * Every caller passes an array it has just built: a fresh literal, or a new array from
    * getDashFromPatternNumber. A shared or constant array passed here would be scaled again on
    * every call. An empty array comes back unchanged, and a null array fails on its length.
    */
   private static float[] scaleDashArray(final float[] dashArray,
      final float scaleFactor)
   {
      for (int i=0; i<dashArray.length; i++)
      {
         dashArray[i] *= scaleFactor;
      }
      return dashArray;
   }
   
   /**
    * A solid rendition with round cap and join. Nearly every rendition of patterns 26 to 118
    * starts from this, including the dashed ones, which replace the cap when one is given.
    */
   private static ILineRendition createBasicLineRenditionForPen26To118(final PaperLength lineWidth,
                          final Color renditionColor)
   {
      ILineRendition basic = new LineRendition();
      basic.setWidth(lineWidth);
      basic.setStroke(renditionColor);
      basic.setLineJoin(ILineRendition.LineJoin.ROUND);
      basic.setLineCap(ILineRendition.LineCap.ROUND);
      return basic;
   }

   /**
    * Adds the renditions for patterns 26 to 118 to the pen. Each case scales its numbers by
    * scaleFactor, the pen width in pixels or points, so a wider pen gets proportionally larger
    * ticks, gaps and markers. Many cases test scaleFactor == 1f and use hand-tuned numbers for a
    * one-unit pen instead of the plain product. The order of the add calls sets the order of the
    * renditions in the pen, and the layered patterns depend on it.
    */
   private static void prepareLineStyleForPen26To118(final int pattern, final ILineStyle pen,
                                                     PaperLength styleWidth,
                                                     final Color penColor)
   {

      // Non-pixel widths are converted to points, and styleWidth is replaced by the point value.
      // Every rendition of the pattern, including those built directly from styleWidth, then
      // shares the unit of the derived widths. Reassigning the parameter leaves the caller's
      // PaperLength untouched.
      float scaleFactor = (float)styleWidth.getValue();
      PaperUnit unit = PaperUnit.PIXEL;
      if (styleWidth.getUnit() != PaperUnit.PIXEL) {
         scaleFactor = (float)styleWidth.getValue(PaperUnit.POINT,null);
         unit = PaperUnit.POINT;
         styleWidth = new PaperLength(scaleFactor, PaperUnit.POINT);
      }

      switch (pattern)
      {
         // Case: pattern = 26.
         case 26:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // A border 4 units wide with 1-unit dashes every 11 units draws short ticks across the
            // line. Example at scaleFactor 2: width 8, dash {2, 20}, dash offset 14.
            ILineRendition border = createDashedRendition( penColor,
                 scaleFactor,
                 unit,
                 4, // line width 4
                 new float[] {1.0f, 10.0f},
                 7.0f,
                 ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 27.
         case 27:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // Same ticks as pattern 26 with a 17-unit period.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            4,
                            new float[] {1.0f, 16.0f},
                            12.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 28.
         case 28:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // Same ticks as pattern 26 with a 25-unit period.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            4,
                            new float[] {1.0f, 24.0f},
                            20.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 29.
         case 29:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // offset = (width * 1.5) Single Up/Single Down.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            3, // lineWidth 3
                            new float[] {1.0f, 20.0f},
                            17.0f,
                            ILineRendition.LineCap.BUTT);
            // Two rows of ticks, 1.5 units either side of the line. Dash offsets of 17 and 6 shift
            // the rows against each other within the 21-unit period. Example at scaleFactor 2:
            // offsets -3 and +3, dash {2, 40}.
            border.setOffset(new PaperLength((-1.5*scaleFactor), unit));
            pen.add(border);

            border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            3,
                            new float[] {1.0f, 20.0f},
                            6.0f,
                            ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength((1.5*scaleFactor), unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 30.
         case 30:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // offset = (width * 1.5)
            ILineRendition border = createDashedRendition( penColor,
               scaleFactor,
               unit,
               3, // lineWidth 3
               new float[] {1.0f, 1.0f, 1.0f, 20.0f},
               20.0f,
               ILineRendition.LineCap.BUTT);
            // Like pattern 29 with double ticks, {1, 1, 1, 20}: a 23-unit period, with dash
            // offsets 20 and 9 separating the two sides.
            border.setOffset(new PaperLength((-1.5*scaleFactor), unit));
            pen.add(border);

            border = createDashedRendition( penColor,
               scaleFactor,
               unit,
               3, // lineWidth 3
               new float[] {1.0f, 1.0f, 1.0f, 20.0f},
               9.0f,
               ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength((1.5*scaleFactor), unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 31.
         case 31:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // Double ticks on the centre line, 4 units wide, with a 23-unit period.
            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  4,
                                                  new float[] {1.0f, 1.0f, 1.0f, 20.0f},
                                                  19.0f,
                                                  ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 32.
         case 32:
         {
            // width = pen width
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {18.0f, 4.0f},
                                                  0.0f,
                                                  null);
            pen.add(basic);

            // The base line is itself dashed, 18 on and 4 off. Its null cap keeps the round cap.
            // Both patterns have a 22-unit period (18 + 4 and 1 + 21), so each tick keeps the same
            // place relative to a dash, and offset 13 sets that place.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            4,
                            new float[] {1.0f, 21.0f},
                            13.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 33.
         case 33:
         {
            // width = pen width
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {18.0f, 4.0f},
                                                  0.0f,
                                                  null);
            pen.add(basic);

            // Double ticks, {1, 1, 1, 19}, keep the 22-unit period of the dashed base line.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            4,
                            new float[] {1.0f, 1.0f, 1.0f, 19.0f},
                            14.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 34.
         case 34:
         {
            // width = pen width
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {18.0f, 4.0f},
                                                  0.0f,
                                                  null);
            pen.add(basic);

            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  3, // lineWidth 3
                                                  new float[] {1.0f, 43.0f},
                                                  35.0f,
                                                  ILineRendition.LineCap.BUTT);
            // The tick rows have a 44-unit period, two base dashes. Their dash offsets, 35 and 13,
            // differ by 22, so successive dashes get a tick on alternate sides.
            border.setOffset(new PaperLength((-1.5*scaleFactor), unit));
            pen.add(border);

            border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            3,
                            new float[] {1.0f, 43.0f},
                            13.0f,
                            ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength((1.5*scaleFactor), unit));
            pen.add(border);
         }
         break;

         //  Case: pattern = 35.
         case 35:
         {
            // width = pen width
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {18.0f, 4.0f},
                                                  0.0f,
                                                  null);
            pen.add(basic);

            // Double ticks with a 44-unit period. Offsets 36 and 14 differ by 22, so the sides
            // alternate from dash to dash as in pattern 34.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            3,
                            new float[] {1.0f, 1.0f, 1.0f, 41.0f},
                            36.0f,
                            ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength((-1.5*scaleFactor), unit));
            pen.add(border);

            border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            3,
                            new float[] {1.0f, 1.0f, 1.0f, 41.0f},
                            14.0f,
                            ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength((1.5*scaleFactor), unit));
            pen.add(border);
         }
         break;

         //  Case: pattern = 36.
         case 36:
         {
            // The base dash, {8, 5}, has a 13-unit period, matched by the 2-unit-wide ticks {1, 7,
            // 1, 4}. Both use butt caps, so the dashes end square.
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {8.0f, 5.0f},
                                                  0.0f,
                                                  ILineRendition.LineCap.BUTT);
            pen.add(basic);

            ILineRendition dashLine = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  2, // lineWidth 2
                                                  new float[] {1.0f, 7.0f, 1.0f, 4.0f},
                                                  0.0f,
                                                  ILineRendition.LineCap.BUTT);
            pen.add(dashLine);
         }
         break;

         // Case: pattern = 37.
         case 37:
         {
            // The base dash, {16, 6}, and the ticks, {1, 15, 1, 5}, share a 22-unit period.
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {16.0f, 6.0f},
                                                  0.0f,
                                                  ILineRendition.LineCap.BUTT);
            pen.add(basic);

            ILineRendition dashLine = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  4, // lineWidth 4
                                                  new float[] {1.0f, 15.0f, 1.0f, 5.0f},
                                                  0.0f,
                                                  ILineRendition.LineCap.BUTT);
            pen.add(dashLine);
         }
         break;

         // Case: pattern = 38.
         case 38:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // Invisible stroke. Progressive Marker Placement.
            ILineRendition border = new LineRendition();
            // An opacity of 0 makes this rendition carry only the markers. The first marker sits
            // 25 units along the line, and the markers repeat with a gap of 29 units.
            border.setOpacity(0);

            IPointStyle pointStyle = createPointStyleForPen38To39(
               penColor,
               scaleFactor,
               unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            // A one-unit pen moves the marker back by 1 unit, matching the shorter stroke in
            // createPointStyleForPen38To39.
            if (scaleFactor == 1.0f) {
               marker.setOffset(new PaperLength(-1.0, unit));
            }

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.setPhase(new PaperLength(25.0*scaleFactor,unit));
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(29.0*scaleFactor,unit));
            border.setMarkerPlacement(markerPlacement);
            pen.add(border);
         }
         break;

         // Case: pattern = 39.
         case 39:
         {
            // A dashed base, {20, 14}, with an explicit round cap, under the same invisible marker
            // rendition as pattern 38.
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {20.0f, 14.0f},
                                                  0.0f,
                                                  ILineRendition.LineCap.ROUND);
            pen.add(basic);

            // Invisible stroke. Progressive Marker Placement.
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle = createPointStyleForPen38To39(
               penColor,
               scaleFactor,
               unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            if (scaleFactor == 1.0f) {
               marker.setOffset(new PaperLength(-1.0, unit));
            }

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.setPhase(new PaperLength(25.0*scaleFactor,unit));

            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(29.0f*scaleFactor,unit));
            border.setMarkerPlacement(markerPlacement);
            pen.add(border);
         }
         break;

         // Case: pattern = 40.
         case 40:
         {
            ILineRendition basic = createDashedRendition( penColor,
                                   scaleFactor,
                                   styleWidth,
                                   new float[] {20.0f, 14.0f},
                                   0.0f,
                                   null);

            IPointStyle pointStyle = createPointStyleForPen40(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.setPhase(new PaperLength(25.0*scaleFactor,unit));

            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(29.0f*scaleFactor,unit));
            // Here the markers hang on the dashed base line itself; no separate invisible
            // rendition is added.
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 41.
         case 41:
         {
            ILineRendition basic = createDashedRendition( penColor,
                                   scaleFactor,
                                   styleWidth,
                                   new float[] {4.0f, 8.0f},
                                   7.0f,
                                   null);
            pen.add(basic);

            // The border width is scaleFactor + 2, two units wider than the pen at any scale. The
            // base dash, {4, 8}, and the border dash, {3, 9}, share a 12-unit period. Example at
            // scaleFactor 3: border width 5, border dash {9, 27}.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            new PaperLength(scaleFactor+2f, unit),
                            new float[] {3.0f, 9.0f},
                            0.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 42.
         case 42:
         {
            ILineRendition basic = createDashedRendition( penColor,
                                   scaleFactor,
                                   styleWidth,
                                   new float[] {4.0f, 3.0f, 4.0f, 9.0f},
                                   15.0f,
                                   null);
            pen.add(basic);

            // Base {4, 3, 4, 9} and border {3, 17} share a 20-unit period.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            new PaperLength(scaleFactor+2f, unit),
                            new float[] {3.0f, 17.0f},
                            0.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 43.
         case 43:
         {
            ILineRendition basic = createDashedRendition( penColor,
                                   scaleFactor,
                                   styleWidth,
                                   new float[] {4.0f, 3.0f, 4.0f, 3.0f, 4.0f, 9.0f},
                                   22.0f,
                                   null);
            pen.add(basic);

            // Base {4, 3, 4, 3, 4, 9} and border {3, 24} share a 27-unit period.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            new PaperLength(scaleFactor+2f, unit),
                            new float[] {3.0f, 24.0f},
                            0.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 44.
         case 44:
         {
            ILineRendition basic = createDashedRendition( penColor,
                                   scaleFactor,
                                   styleWidth,
                                   new float[] {4.0f, 3.0f, 4.0f, 3.0f, 4.0f, 3.0f, 4.0f, 9.0f},
                                   29.0f,
                                   null);
            pen.add(basic);

            // Base {4, 3, 4, 3, 4, 3, 4, 9} and border {3, 31} share a 34-unit period.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            new PaperLength(scaleFactor+2f, unit),
                            new float[] {3.0f, 31.0f},
                            0.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 45.
         case 45:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // A solid base, with border marks 2 units wider than the pen every 27 units, shifted
            // by 22.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            new PaperLength(scaleFactor+2f, unit),
                            new float[] {3.0f, 24.0f},
                            22.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 46.
         case 46:
         {
            // Ticks only, with no base line: 1 unit on and 3 off, 4 units wide.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            4,
                            new float[] {1.0f, 3.0f},
                            2.0f,
                            ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 47.
         case 47:
         {
            // width = pen width
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {4.0f, 7.0f},
                                                  10.0f,
                                                  null);
            pen.add(basic);

            // Base {4, 7} and ticks {1, 10} share an 11-unit period. The ticks are 2 units wide.
            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  2,
                                                  new float[] {1.0f, 10.0f},
                                                  0.0f,
                                                  ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 48.
         case 48:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            unit,
                            3,
                            new float[] {1.0f, 2.0f},
                            1.0f,
                            ILineRendition.LineCap.BUTT);
            // One row of ticks, 1.5 units to the negative side, every 3 units. Pattern 49 is the
            // same on the positive side.
            border.setOffset(new PaperLength((-1.5*scaleFactor), unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 49.
         case 49:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  3, // linewidth 3
                                                  new float[] {1.0f, 2.0f},
                                                  1.0f,
                                                  ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength(1.5*scaleFactor, unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 50.
         case 50:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            // One row of ticks, 1.5 units to the negative side, every 6 units. Pattern 51 is the
            // same on the positive side.
            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  3, // linewidth 3
                                                  new float[] {1.0f, 5.0f},
                                                  4.0f,
                                                  ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength(-1.5*scaleFactor, unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 51.
         case 51:
         {
            // width = pen width
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);

            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  3, // linewidth 3
                                                  new float[] {1.0f, 5.0f},
                                                  4.0f,
                                                  ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength(1.5*scaleFactor, unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 52.
         case 52:
         {
            // width = pen width
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {15.0f, 4.0f},
                                                  0.0f,
                                                  null);
            pen.add(basic);

            // Base {15, 4} and ticks {1, 4, 1, 13} share a 19-unit period.
            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  3,
                                                  new float[] {1.0f, 4.0f, 1.0f, 13.0f},
                                                  14.0f,
                                                  ILineRendition.LineCap.BUTT);
            // The double ticks sit 1 unit to the negative side. Pattern 53 puts them 1 unit to the
            // positive side.
            border.setOffset(new PaperLength(-1.0f*scaleFactor, unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 53.
         case 53:
         {
            // width = pen width
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  styleWidth,
                                                  new float[] {15.0f, 4.0f},
                                                  0.0f,
                                                  null);
            pen.add(basic);

            ILineRendition border = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  unit,
                                                  3, // linewidth 3
                                                  new float[] {1.0f, 4.0f, 1.0f, 13.0f},
                                                  14.0f,
                                                  ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength(1.0f*scaleFactor, unit));
            pen.add(border);
         }
         break;

         // Case: pattern = 54.
         case 54:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);

            IPointStyle pointStyle = createRightArrowPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker  = new ContinuousMarker(pointStyle);
            // A one-unit pen moves the right arrow back by 1.5 units.
            if (scaleFactor == 1.0f) {
               marker.setOffset(new PaperLength(-1.5,unit));
            }

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            // Arrows repeat every 8 units along the solid line. With no phase set, the first arrow
            // follows the placement's own start.
            markerPlacement.setMarkerListGap(new PaperLength(8.0*scaleFactor,unit));
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 55.
         case 55:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);

            // Left arrows repeat every 8 units, with no one-unit offset, unlike pattern 54.
            IPointStyle pointStyle = createLeftArrowPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(8.0*scaleFactor,unit));
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 56.
         case 56:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);

            IPointStyle pointStyle0 = createLeftArrowPointStyle(penColor, scaleFactor, unit);
            IPointStyle pointStyle1 = createRightArrowPointStyle(penColor, scaleFactor, unit);

            ContinuousMarker marker0 = new ContinuousMarker(pointStyle0);
            ContinuousMarker marker1 = new ContinuousMarker(pointStyle1);
            // A one-unit pen moves the right arrow of each pair back by 1 unit.
            if (scaleFactor == 1.0f) {
               marker1.setOffset(new PaperLength(-1.0, unit));
            }

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.setPhase(new PaperLength(4.0*scaleFactor,unit));

            markerPlacement.getMarkerList().add(marker0);
            markerPlacement.getMarkerList().add(marker1);
            // Within a pair the arrows are 8 units apart; pairs are 15 units apart, starting 4
            // units in.
            markerPlacement.getMarkerList().setMarkerGap(new PaperLength(8.0*scaleFactor,unit));
            markerPlacement.setMarkerListGap(new PaperLength(15.0*scaleFactor,unit));
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 57.
         case 57:
         {
            // Invisible.
            ILineRendition border = new LineRendition();
            // Arrows with no visible line, every 6 units. Pattern 58 is the same with left arrows.
            border.setOpacity(0);

            IPointStyle pointStyle  = createRightArrowPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker  = new ContinuousMarker(pointStyle);

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(6.0*scaleFactor,unit));
            border.setMarkerPlacement(markerPlacement);
            pen.add(border);
         }
         break;

         // Case: pattern = 58.
         case 58:
         {
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle  = createLeftArrowPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker  = new ContinuousMarker(pointStyle);

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(6.0*scaleFactor,unit));
            border.setMarkerPlacement(markerPlacement);
            pen.add(border);
         }
         break;

         // Case: pattern = 59.
         case 59:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);

            Shape polyLine = createRightArrow1();

            // One arrow at the end of the line, 7 units at a one-unit pen and 7 times scaleFactor
            // otherwise.
            IPointStyle fixedEndPointStyle = createPointStyleForPen(
               penColor,
               scaleFactor,
               unit,
               polyLine,
               7.0f,
               7.0f,
               true,
               false);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(IPointStyle.NONE,
               IPointStyle.NONE,
               fixedEndPointStyle);
            // Right justification keeps the end marker on the line's end.
            markerPlacement.setEndJustification(Justification.RIGHT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 60.
         case 60:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            // The butt cap replaces the round cap for this start-arrow pattern, and for pattern
            // 61.
            basic.setLineCap(ILineRendition.LineCap.BUTT);

            Shape polyLine = createLeftArrow1();

            IPointStyle fixedStartPointStyle = createPointStyleForPen(
               penColor,
               scaleFactor,
               unit,
               polyLine,
               7.0f,
               7.0f,
               true,
               false);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(fixedStartPointStyle,
               IPointStyle.NONE,
               IPointStyle.NONE);
            markerPlacement.setStartJustification(Justification.LEFT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 61.
         case 61:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            basic.setLineCap(ILineRendition.LineCap.BUTT);
            Shape leftArrow = createLeftArrow1();

            Shape rightArrow = createRightArrow1();

            IPointStyle fixedStartPointStyle = createPointStyleForPen(
               penColor,
               scaleFactor,
               unit,
               leftArrow,
               7.0f,
               7.0f,
               true,
               false);

            IPointStyle fixedEndPointStyle = createPointStyleForPen(
               penColor,
               scaleFactor,
               unit,
               rightArrow,
               7.0f,
               7.0f,
               true,
               false);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(fixedStartPointStyle,
               IPointStyle.NONE,
               fixedEndPointStyle);
            markerPlacement.setStartJustification(Justification.LEFT);
            markerPlacement.setEndJustification(Justification.RIGHT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 62.
         case 62:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);

            // A filled bar at the start of the line: 6 wide at a one-unit pen, otherwise 5.5 times
            // scaleFactor, and 3 + scaleFactor high. Example at scaleFactor 2: 11 by 5.
            Rectangle2D boundingBox = new Rectangle2D.Float(0.0f,
               0.0f,
               ((scaleFactor==1f) ? 6.0f : 5.5f)*scaleFactor,
               3.0f+scaleFactor);

            // The bar is filled and bordered in the pen color with a one pixel border.
            IAreaStyle areaStyle = StyleFactory.createAreaStyle(penColor, penColor, ONE_PIXEL_WIDTH);

            IVectorSymbol symbol = new VectorSymbol();
            symbol.setShape(boundingBox);
            // The symbol size is 3 + scaleFactor, the bar height, for example 5 at scaleFactor 2.
            symbol.setSize(new PaperLength(3.0f+scaleFactor, unit));
            symbol.setAreaStyle(areaStyle);

            IPointStyle pointStyle = new PointStyle();
            pointStyle.add(symbol);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(pointStyle,
               IPointStyle.NONE,
               IPointStyle.NONE);
            markerPlacement.setStartJustification(Justification.LEFT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 63.
         case 63:
         {
            // double line
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               penColor);
            pen.add(basic);

            // The white rendition is narrower and added after the wider colored one, which is what
            // the double-line layering relies on.
            basic = createBasicLineRenditionForPen26To118(styleWidth,
               Color.white);
            pen.add(basic);
         }
         break;

         // Case: pattern = 64.
         case 64:
         {
            // triple line
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+4f, unit),
               penColor);
            // Three widths, layered: scaleFactor + 4 in the pen color, scaleFactor + 2 in white,
            // then one pixel in the pen color. Example at scaleFactor 2: 6, 4 and 1.
            pen.add(basic);

            basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               Color.white);
            pen.add(basic);

            // ONE_PIXEL_WIDTH stays in pixels even when the other widths are in points.
            basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               penColor);
            pen.add(basic);
         }
         break;

         // Case: pattern = 65.
         case 65:
         {
            // double line
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               Color.black);
            // A black edge 2 units wider than the pen, under the pen-colored line.
            pen.add(basic);

            basic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(basic);
         }
         break;

         // Case: pattern = 66.
         case 66:
         {
            // triple line
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+4f, unit),
               Color.black);
            // Triple line in black, pen color and a one pixel black centre.
            pen.add(basic);

            basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               penColor);
            pen.add(basic);

            basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            pen.add(basic);
         }
         break;

         // Case: pattern = 67.
         case 67:
         {
            // double line
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               penColor);
            pen.add(basic);

            // A pen-colored edge around a black core at pen width.
            basic = createBasicLineRenditionForPen26To118(styleWidth,
               Color.black);
            pen.add(basic);
         }
         break;

         // Case: pattern = 68.
         case 68:
         {
            // A dashed edge, {10, 5}, 2 units wider than the pen, with a white core at pen width
            // added after it.
            ILineRendition basic = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  new PaperLength(scaleFactor+2f, unit),
                                                  new float[] {10.0f, 5.0f},
                                                  0.0f,
                                                  null);
            pen.add(basic);

            basic = createBasicLineRenditionForPen26To118(styleWidth,
               Color.white);
            pen.add(basic);
         }
         break;

         // Case: pattern = 69.
         case 69:
         {
            // double line
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               penColor);
            pen.add(basic);

            basic = createBasicLineRenditionForPen26To118(styleWidth,
               Color.white);
            pen.add(basic);

            // The dash {1, 17 * scaleFactor} is not scaled again. The dash stays 1 unit long while
            // the gap grows, giving thin cross ticks 8 times scaleFactor wide. Example at
            // scaleFactor 2: width 16, dash {1, 34}, dash offset 28.
            ILineRendition centredLine = createDashedRendition( penColor,
                                                  scaleFactor,
                                                  new PaperLength(scaleFactor*8f, unit),
                                                  new float[] {1.0f, 17.0f*scaleFactor},
                                                  false,
                                                  14.0f,
                                                  ILineRendition.LineCap.BUTT);
            pen.add(centredLine);
         }
         break;

         // Case: pattern = 70.
         case 70:
         {
            ILineRendition blackBasic = createDashedRendition( Color.black,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 12.0f},
               0.0f,
               null);

            pen.add(blackBasic);

            // Black and pen-colored dashes share the 24-unit period {12, 12}. The colored offset
            // of 12 is half a period, so the colors alternate.
            ILineRendition colouredBasic = createDashedRendition( penColor,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 12.0f},
               12.0f,
               null);

            pen.add(colouredBasic);
         }
         break;

         // Case: pattern = 71.
         case 71:
         {
            ILineRendition blackBasic = createDashedRendition( Color.black,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 20.0f},
               0.0f,
               null);

            pen.add(blackBasic);

            // A 32-unit period, {12, 20}, with the colored dashes offset by 16, half a period.
            ILineRendition colouredBasic = createDashedRendition( penColor,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 20.0f},
               16.0f,
               null);

            pen.add(colouredBasic);
         }
         break;

         // Case: pattern = 72.
         case 72:
         {
            // A black dashed edge 2 units wider than the pen, with a solid pen-colored core added
            // after it.
            ILineRendition blackBasic = createDashedRendition( Color.black,
               scaleFactor,
               new PaperLength(scaleFactor+2f, unit),
               new float[] {20.0f, 8.0f},
               0.0f,
               null);
            pen.add(blackBasic);

            ILineRendition colouredBasic = createBasicLineRenditionForPen26To118(styleWidth,
               penColor);
            pen.add(colouredBasic);
         }
         break;

         // Case: pattern = 73.
         case 73:
         {
            ILineRendition blackBasic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               penColor);
            pen.add(blackBasic);

            ILineRendition colouredBasic = createDashedRendition( Color.white,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 12.0f},
               14.0f,
               null);

            pen.add(colouredBasic);
         }
         break;

         // Case: pattern = 74.
         case 74:
         {
            // thick black
            ILineRendition blackBasic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               Color.black);
            // Thick black base with pen-colored dashes, {12, 12}, offset 14, at pen width.
            pen.add(blackBasic);

            ILineRendition colouredBasic = createDashedRendition( penColor,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 12.0f},
               14.0f,
               null);

            pen.add(colouredBasic);
         }
         break;

         // Case: pattern = 75.
         case 75:
         {
            // thick black
            ILineRendition blackBasic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               Color.black);
            // Black edge, white core, then pen-colored dashes on the core.
            pen.add(blackBasic);

            ILineRendition whiteBasic = createBasicLineRenditionForPen26To118(styleWidth,
               Color.white);
            pen.add(whiteBasic);

            ILineRendition colouredBasic = createDashedRendition( penColor,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 12.0f},
               14.0f,
               null);

            pen.add(colouredBasic);
         }
         break;

         // Case: pattern = 76.
         case 76:
         {
            // triple line
            ILineRendition blackBasic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               Color.black);
            pen.add(blackBasic);

            ILineRendition whiteBasic = createBasicLineRenditionForPen26To118(styleWidth,
               Color.white);
            pen.add(whiteBasic);

            // Like pattern 75 with longer dashes, {24, 24}, offset 38.
            ILineRendition blackBasic2 = createDashedRendition( penColor,
               scaleFactor,
               styleWidth,
               new float[] {24.0f, 24.0f},
               38.0f,
               null);

            pen.add(blackBasic2);
         }
         break;

         // Case: pattern = 77.
         case 77:
         {
            ILineRendition colouredBasic = createBasicLineRenditionForPen26To118(new PaperLength(scaleFactor+2f, unit),
               penColor);
            // A pen-colored edge 2 units wider than the pen, under alternating black and white
            // dashes.
            pen.add(colouredBasic);

            ILineRendition blackBasic = createDashedRendition( Color.black,
               scaleFactor,
               styleWidth,
               new float[] {12.0f, 12.0f},
               0.0f,
               null);
            pen.add(blackBasic);

            // The white dashes are offset by 12, half of the 24-unit period, so they fill the gaps
            // of the black ones.
            ILineRendition whiteBasic = createDashedRendition( Color.white,
                            scaleFactor,
                            styleWidth,
                            new float[] {12.0f, 12.0f},
                            12.0f,
                            null);
            pen.add(whiteBasic);
         }
         break;

         // Case: pattern = 78.
         case 78:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            // A filled circle at the start of a one pixel black line. The circle is 5 units at a
            // one-unit pen and 4.5 times scaleFactor otherwise. Pattern 79 puts it at the end.
            IPointStyle fixedStartPointStyle = createFilledEllipse2DPointStyle(penColor, scaleFactor, unit);
            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(fixedStartPointStyle,
               IPointStyle.NONE,
               IPointStyle.NONE);
            markerPlacement.setStartJustification(Justification.LEFT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 79.
         case 79:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle fixedEndPointStyle = createFilledEllipse2DPointStyle(penColor, scaleFactor, unit);
            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(IPointStyle.NONE,
               IPointStyle.NONE,
               fixedEndPointStyle);
            markerPlacement.setEndJustification(Justification.RIGHT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 80.
         case 80:
         {
            // Dots on each end
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            // The same point style object is used at both ends.
            IPointStyle pointStyle = createFilledEllipse2DPointStyle(penColor, scaleFactor, unit);
            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(pointStyle,
               IPointStyle.NONE,
               pointStyle);
            markerPlacement.setStartJustification(Justification.LEFT);
            markerPlacement.setEndJustification(Justification.RIGHT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 81.
         case 81:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            pen.add(basic);

            // The dash {1, 9 * scaleFactor} is not scaled again. Each dash stays 1 unit long,
            // making a cross tick 4.5 times scaleFactor wide, with the gap scaled.
            ILineRendition border = createDashedRendition( penColor,
                            scaleFactor,
                            new PaperLength(scaleFactor*4.5, unit),
                            new float[] {1.0f, 9.0f*scaleFactor},
                            false,
                            0.0f,
                            null);
            pen.add(border);
         }
         break;

         // Case: pattern = 82.
         case 82:
         {
            // The cross ticks of pattern 81 without the black line.
            ILineRendition basic = createDashedRendition( penColor,
               scaleFactor,
               new PaperLength(scaleFactor*4.5, unit),
               new float[] {1.0f, 9.0f*scaleFactor},
               false,
               0.0f,
               null);
            pen.add(basic);
         }
         break;

         // Case: pattern = 83.
         case 83:
         {
            ILineRendition basic = createDashedRendition( penColor,
               scaleFactor,
               new PaperLength(scaleFactor*4.5, unit),
               new float[] {1.0f, 9.0f*scaleFactor},
               false,
               0.0f,
               null);
            pen.add(basic);

            // The black dash, {scaleFactor, 8 * scaleFactor + 1}, has a period of 9 * scaleFactor
            // + 1, the same as the colored ticks {1, 9 * scaleFactor}. Example at scaleFactor 2:
            // both periods are 19.
            ILineRendition border = createDashedRendition( Color.black,
                            scaleFactor,
                            ONE_PIXEL_WIDTH,
                            new float[] {1.0f*scaleFactor, 8.0f*scaleFactor+1.0f},
                            false,
                            5.0f,
                            null);
            pen.add(border);
         }
         break;

         // Case: pattern = 84.
         case 84:
         {
           // Double Lines
           ILineRendition basic1 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
              Color.black);
           // Two one pixel black lines, 2.25 units either side of the centre.
           basic1.setOffset(new PaperLength(-2.25*scaleFactor,unit));
           pen.add(basic1);

           ILineRendition basic2 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
              Color.black);
           basic2.setOffset(new PaperLength(2.25*scaleFactor,unit));
           pen.add(basic2);

           // Ticks are 5 wide at a one-unit pen and otherwise 4.5 times scaleFactor, with a dash
           // offset of 7.25 times scaleFactor.
           ILineRendition border = createDashedRendition( penColor,
                           scaleFactor,
                           (scaleFactor == 1f ? new PaperLength(5,unit) : new PaperLength(4.5*scaleFactor, unit)),
                           new float[] {1.0f, 9.0f*scaleFactor},
                           false,
                           7.25f,
                           null);

           pen.add(border);
         }
         break;

         // Case: pattern = 85.
         case 85:
         {
            // Double Lines
            ILineRendition basic1 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            basic1.setOffset(new PaperLength(-3.0*scaleFactor,unit));
            pen.add(basic1);

            ILineRendition basic2 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // A one-unit pen puts the second line at +2.5 rather than +3.
            basic2.setOffset(new PaperLength((scaleFactor==1f)?2.5:3.0*scaleFactor,unit));
            pen.add(basic2);

            ILineRendition border = createDashedRendition( penColor,
               scaleFactor,
               (scaleFactor == 1f ? new PaperLength(5,unit) : new PaperLength(4.5*scaleFactor, unit)),
               new float[] {1.0f, 9.0f*scaleFactor},
               false,
               7.25f,
               null);
            pen.add(border);
         }
         break;

         // Case: pattern = 86.
         case 86:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle pointStyle = createFilledRectanglePointStyle(penColor, scaleFactor, unit);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(pointStyle,
               IPointStyle.NONE,
               IPointStyle.NONE);
            markerPlacement.setStartJustification(Justification.LEFT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 87.
         case 87:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle pointStyle = createFilledRectanglePointStyle(penColor, scaleFactor, unit);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(IPointStyle.NONE,
               IPointStyle.NONE,
               pointStyle);
            markerPlacement.setEndJustification(Justification.RIGHT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 88.
         case 88:
         {
           ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
              Color.black);

           IPointStyle pointStyle = createFilledRectanglePointStyle(penColor, scaleFactor, unit);

           MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(pointStyle,
              IPointStyle.NONE,
              pointStyle);
           markerPlacement.setStartJustification(Justification.LEFT);
           markerPlacement.setEndJustification(Justification.RIGHT);
           basic.setMarkerPlacement(markerPlacement);
           pen.add(basic);
         }
         break;

         // Case: pattern = 89.
         case 89:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            pen.add(basic);

            // The unit overload multiplies the base width by scaleFactor: 5 at a one-unit pen,
            // otherwise 4.5 times scaleFactor. The dash {5, 4.5} gives a 9.5-unit period at one
            // unit; otherwise {4.5, 4.5} is scaled.
            ILineRendition border = createDashedRendition( penColor,
               scaleFactor,
               unit,
               (scaleFactor == 1f ? 5.0f : 4.5f),
               (scaleFactor == 1f) ? new float[] {5.0f, 4.5f} : new float[] {4.5f, 4.5f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            pen.add(border);
         }
         break;

         // Case: pattern = 90.
         case 90:
         {
            // The block ticks of pattern 89 without the black line.
            ILineRendition basic = createDashedRendition( penColor,
               scaleFactor,
               unit,
               (scaleFactor == 1f ? 5.0f : 4.5f),
               (scaleFactor == 1f) ? new float[] {5.0f, 4.5f} : new float[] {4.5f, 4.5f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            pen.add(basic);
         }
         break;

         // Case: pattern = 91.
         case 91:
         {
            ILineRendition basic = createDashedRendition( penColor,
               scaleFactor,
               unit,
               (scaleFactor == 1f ? 5.0f : 4.5f),
               (scaleFactor == 1f) ? new float[] {5.0f, 4.5f} : new float[] {4.5f, 4.5f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            pen.add(basic);

            // Black one pixel dashes. {1, 8.5} has the 9.5 period of the ticks at a one-unit pen;
            // otherwise {1, 8} scaled matches the 9-unit period of {4.5, 4.5}. The dash offset is
            // 2.5 times scaleFactor.
            ILineRendition border = createDashedRendition( Color.black,
                            scaleFactor,
                            ONE_PIXEL_WIDTH,
                            (scaleFactor == 1f) ? new float[] {1.0f, 8.5f} : new float[] {1.0f, 8.0f},
                            (scaleFactor == 1f) ? 2.5f : 2.5f,
                            null);
            pen.add(border);
         }
         break;

         // Case: pattern = 92.
         case 92:
         {
            ILineRendition basic = createDashedRendition( Color.black,
               scaleFactor,
               ONE_PIXEL_WIDTH,
               (scaleFactor == 1f) ? new float[] {4.5f, 5.0f} : new float[] {4.5f, 4.5f},
               (scaleFactor == 1f) ?  4.5f : 4.5f,
               null);
            // Offsets are ±2.25 at a one-unit pen and otherwise ±(2.25 * scaleFactor - 0.5).
            // Example at scaleFactor 2: ±4.
            basic.setOffset(new PaperLength(
               (scaleFactor == 1f) ? -2.25 : -2.25*scaleFactor+0.5f ,
               unit));

            pen.add(basic);

            // getCopy duplicates the dashed black line; only the copy's offset is changed.
            ILineRendition basic2 = basic.getCopy();
            basic2.setOffset(new PaperLength(
               (scaleFactor == 1f) ? 2.25 : 2.25*scaleFactor-0.5f,
               unit));
            pen.add(basic2);

            ILineRendition basic3 = createDashedRendition( penColor,
               scaleFactor,
               new PaperLength((scaleFactor == 1f ? 5.0 : scaleFactor*4.5), unit),
               (scaleFactor == 1f) ? new float[] {5.0f, 4.5f} : new float[] {4.5f, 4.5f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            pen.add(basic3);
         }
         break;

         // Case: pattern = 93.
         case 93:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // Two solid one pixel black lines at ±3 times scaleFactor, with block ticks between
            // them.
            basic.setOffset(new PaperLength(-3.0*scaleFactor,unit));
            pen.add(basic);

            ILineRendition basic2 = basic.getCopy();
            basic2.setOffset(new PaperLength(3.0*scaleFactor,unit));
            pen.add(basic2);

            ILineRendition basic3 = createDashedRendition( penColor,
               scaleFactor,
               new PaperLength((scaleFactor == 1f ? 5.0 : scaleFactor*4.5), unit),
               (scaleFactor == 1f) ? new float[] {5.0f, 4.5f} : new float[] {4.5f, 4.5f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            pen.add(basic3);
         }
         break;

         // Case: pattern = 94.
         case 94:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle fixedStartPointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);

            // No justification is set for the triangle markers in patterns 94 to 96, unlike the
            // circle, rectangle and diamond cases.
            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(fixedStartPointStyle,
               IPointStyle.NONE,
               IPointStyle.NONE);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 95.
         case 95:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle fixedEndPointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(IPointStyle.NONE,
               IPointStyle.NONE,
               fixedEndPointStyle);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 96.
         case 96:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle pointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(pointStyle,
               IPointStyle.NONE,
               pointStyle);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 97.
         case 97:
         {
            ILineRendition basic = createDashedRendition( Color.black,
               scaleFactor,
               ONE_PIXEL_WIDTH,
               (scaleFactor == 1f) ? new float[] {5.0f, 5.0f} : new float[] {4.5f, 4.5f},
               (scaleFactor == 1f) ? 5.0f : 4.5f,
               null);

            IPointStyle pointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);

            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();

            markerPlacement.getMarkerList().add(marker);
            // Triangles repeat every 5 units at a one-unit pen, otherwise every 4.5 times
            // scaleFactor.
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 98.
         case 98:
         {
            // Invisible stroke
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f) ? 5 : (4.5*scaleFactor), unit));
            border.setMarkerPlacement(markerPlacement);

            pen.add(border);
         }
         break;

         // Case: pattern = 99.
         case 99:
         {
            ILineRendition basic = createDashedRendition( Color.black,
               scaleFactor,
               ONE_PIXEL_WIDTH,
               (scaleFactor == 1f) ? new float[] {1.0f, 9.0f} : new float[] {1.0f, 8.0f},
               (scaleFactor == 1f) ? 3.0f : 2.5f,
               null);

            IPointStyle pointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 100.
         case 100:
         {
            // Double Lines
            ILineRendition basic1 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // Offsets are -2.5 and +2.25 at a one-unit pen. Otherwise -2.25 * scaleFactor + 0.5
            // and 2.25 * scaleFactor - 0.5, for example -4 and +4 at scaleFactor 2.
            basic1.setOffset(new PaperLength((scaleFactor==1f)?-2.5:-2.25*scaleFactor+0.5f, unit));
            pen.add(basic1);

            ILineRendition basic2 = basic1.getCopy();
            basic2.setOffset(new PaperLength((scaleFactor==1f)?2.25:2.25*scaleFactor-0.5f, unit));
            pen.add(basic2);

            // triangles
            ILineRendition basic3 = new LineRendition();
            basic3.setOpacity(0);

            IPointStyle pointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);

            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            basic3.setMarkerPlacement(markerPlacement);

            pen.add(basic3);
         }
         break;

         // Case: pattern = 101.
         case 101:
         {
            // Double Lines
            ILineRendition basic1 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // Offsets are -3.5 and +2.5 at a one-unit pen. At scaleFactor 2 they are -6 and +5.5.
            basic1.setOffset(new PaperLength((scaleFactor==1f)?-3.5:-3f*scaleFactor, unit));
            pen.add(basic1);

            ILineRendition basic2 = basic1.getCopy();
            basic2.setOffset(new PaperLength(3.0*scaleFactor-0.5f, unit));
            pen.add(basic2);

            ILineRendition basic3 = new LineRendition();
            basic3.setOpacity(0);

            IPointStyle pointStyle = createFilledTrianglePointStyleForPen94To101(penColor,
               scaleFactor,
               unit);

            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));

            basic3.setMarkerPlacement(markerPlacement);
            pen.add(basic3);
         }
         break;

         // Case: pattern = 102.
         case 102:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            // A filled diamond at the start. Patterns 103 and 104 put it at the end and at both
            // ends.
            IPointStyle fixedStartPointStyle = createFilledDiamondPointStyle(penColor, scaleFactor, unit);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(fixedStartPointStyle,
               IPointStyle.NONE,
               IPointStyle.NONE);
            markerPlacement.setStartJustification(Justification.LEFT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 103.
         case 103:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle fixedEndPointStyle = createFilledDiamondPointStyle(penColor, scaleFactor, unit);

            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(IPointStyle.NONE,
               IPointStyle.NONE,
               fixedEndPointStyle);
            markerPlacement.setEndJustification(Justification.RIGHT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 104.
         case 104:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);

            IPointStyle pointStyle = createFilledDiamondPointStyle(penColor, scaleFactor, unit);
            MarkerFixedPlacement markerPlacement = new MarkerFixedPlacement(pointStyle,
               IPointStyle.NONE,
               pointStyle);
            markerPlacement.setStartJustification(Justification.LEFT);
            markerPlacement.setEndJustification(Justification.RIGHT);
            basic.setMarkerPlacement(markerPlacement);
            pen.add(basic);
         }
         break;

         // Case: pattern = 105.
         case 105:
         {
            ILineRendition solidBasic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // The solid line sits 1 unit to the negative side at any scale.
            solidBasic.setOffset(new PaperLength(-1.0,unit));

            pen.add(solidBasic);

            // Invisible stroke. Progressive Marker.
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle = createFilledDiamondPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            border.setMarkerPlacement(markerPlacement);

            pen.add(border);
         }
         break;

         // Case: pattern = 106.
         case 106:
         {
            // Invisible stroke. Progressive Marker.
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle = createFilledDiamondPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            border.setMarkerPlacement(markerPlacement);

            pen.add(border);
         }
         break;

         // Case: pattern = 107.
         case 107:
         {
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle = createFilledDiamondPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));

            border.setMarkerPlacement(markerPlacement);
            pen.add(border);

            ILineRendition basic = createDashedRendition( Color.black,
               scaleFactor,
               ONE_PIXEL_WIDTH,
               (scaleFactor == 1f) ? new float[] {1.0f, 9.0f} : new float[] {1.0f, 8.0f},
               (scaleFactor == 1f) ? 3.0f : 2.5f,
               null);
            // The black dashes sit 1 unit to the negative side, like the solid line of pattern
            // 105.
            basic.setOffset(new PaperLength(-1.0,unit));
            pen.add(basic);
         }
         break;

         // Case: pattern = 108.
         case 108:
         {
            // Double Lines
            ILineRendition basic1 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // Offsets are -3 and +1.5 at a one-unit pen. At scaleFactor 2 they are -4.5 and +3.5.
            basic1.setOffset(new PaperLength((scaleFactor==1f)?-3:-2.25*scaleFactor, unit));
            pen.add(basic1);

            ILineRendition basic2 = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            basic2.setOffset(new PaperLength((scaleFactor==1f)?1.5:2.25*scaleFactor-1f, unit));
            pen.add(basic2);

            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle  = createFilledDiamondPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker  = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            border.setMarkerPlacement(markerPlacement);

            pen.add(border);
         }
         break;

         // Case: pattern = 109.
         case 109:
         {
            // Double Lines
            ILineRendition basic = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // Offsets are 3 * scaleFactor - 1 either way: -4 and +2 at a one-unit pen, -7 and +5
            // at scaleFactor 2.
            basic.setOffset(new PaperLength(-3.0*scaleFactor-1.0,unit));
            pen.add(basic);

            ILineRendition basic2 = basic.getCopy();
            basic2.setOffset(new PaperLength(3.0*scaleFactor-1.0,unit));
            pen.add(basic2);

            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle  = createFilledDiamondPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker  = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            border.setMarkerPlacement(markerPlacement);

            pen.add(border);
         }
         break;

         // Case: pattern = 110.
         case 110:
         {
            // cloud
            // Invisible stroke
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            IPointStyle pointStyle = createCloudPointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            // No phase or gap is set here, so the markers follow the placement's own defaults.
            // Pattern 111 is the same.
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();

            markerPlacement.getMarkerList().add(marker);
            border.setMarkerPlacement(markerPlacement);
            pen.add(border);
         }
         break;

         // Case: pattern = 111.
         case 111:
         {
           // cubicsin
           // Invisible stroke
           ILineRendition border = new LineRendition();
           border.setOpacity(0);

           IPointStyle pointStyle = createCubicSinPointStyle(penColor, scaleFactor, unit);
           ContinuousMarker marker = new ContinuousMarker(pointStyle);
           MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();

           markerPlacement.getMarkerList().add(marker);
           border.setMarkerPlacement(markerPlacement);
           pen.add(border);
         }
         break;

         // Case: pattern = 112.
         case 112:
         {
            // Invisible stroke
            ILineRendition border = new LineRendition();
            border.setOpacity(0);

            // PointStyle to show triangle outline.
            GeneralPath generalPath = new GeneralPath();
            // The path is left open and has no interior, so the stroke draws the two slanted sides
            // and no base.
            generalPath.moveTo(0f, 6f);
            generalPath.lineTo(3f, 0f);
            generalPath.lineTo(6f, 6f);

            // The outline uses the pen width for its border.
            IAreaStyle triangleStyle = StyleFactory.createAreaStyle(null, penColor, styleWidth);
            triangleStyle.setInterior(IInterior.NONE);

            // Reading the first border rendition requires the area style from createAreaStyle to
            // have at least one.
            triangleStyle.getBorder().get(0).setLineCap(ILineRendition.LineCap.ROUND);
            triangleStyle.getBorder().get(0).setLineJoin(ILineRendition.LineJoin.ROUND);

            IVectorSymbol symbol = new VectorSymbol();
            symbol.setShape(generalPath);
            symbol.setSize(new PaperLength((scaleFactor==1f)?5:(4.5*scaleFactor), unit));
            symbol.setAreaStyle(triangleStyle);

            IPointStyle pointStyle = new PointStyle();
            pointStyle.add(symbol);

            ContinuousMarker marker = new ContinuousMarker(pointStyle);
            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();

            markerPlacement.getMarkerList().add(marker);

            border.setMarkerPlacement(markerPlacement);
            pen.add(border);
         }
         break;

         // Case: pattern = 113.
         case 113:
         {
            ILineRendition basic = createDashedRendition( penColor,
               scaleFactor,
               unit,
               (scaleFactor == 1f ? 5.0f : 4.5f),
               new float[] {1.0f, 3.0f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            pen.add(basic);

            // Two dashed side lines at pen width. Their dash offsets, 0 and 4, are half of the
            // 8-unit period {5, 3}, so the dashes alternate between the sides.
            ILineRendition border = createDashedRendition( penColor,
               scaleFactor,
               styleWidth,
               new float[] {5.0f, 3.0f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            border.setOffset(new PaperLength(-2.25*scaleFactor,unit));
            pen.add(border);

            border = createDashedRendition( penColor,
               scaleFactor,
               styleWidth,
               new float[] {5.0f, 3.0f},
               4.0f,
               ILineRendition.LineCap.BUTT);
            // The positive side sits at 2.25 at a one-unit pen and otherwise at 2.25 * scaleFactor
            // - 0.5.
            border.setOffset(new PaperLength( (scaleFactor==1f ? 2.25*scaleFactor : 2.25*scaleFactor-0.5f) , unit));

            pen.add(border);
         }
         break;

         // Case: pattern = 114.
         case 114:
         {
            // half circles
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(2f*scaleFactor, unit),
               penColor);

            IPointStyle start = createFilledHalfCirclePointStyle(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(start);
            // Bottom alignment puts the half circles on top of the line, which is 2 times
            // scaleFactor wide.
            marker.setVerticalAlignment(VerticalAlignment.BOTTOM);

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            // The first marker sits 5 units in, and the markers repeat every 10 units. Pattern 115
            // uses a gap of 9.
            markerPlacement.setPhase(new PaperLength(5.0*scaleFactor, unit));
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(10f*scaleFactor, unit));
            basic.setMarkerPlacement(markerPlacement);

            pen.add(basic);
         }
         break;

         // Case: pattern = 115.
         case 115:
         {
            // triangles
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(2f*scaleFactor, unit),
               penColor);

            IPointStyle start = createFilledTrianglePointStyleForPen115To116(penColor, scaleFactor, unit);
            ContinuousMarker marker = new ContinuousMarker(start);
            marker.setVerticalAlignment(VerticalAlignment.BOTTOM);

            MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
            markerPlacement.setPhase(new PaperLength(5.0*scaleFactor, unit));
            markerPlacement.getMarkerList().add(marker);
            markerPlacement.setMarkerListGap(new PaperLength(9f*scaleFactor, unit));
            basic.setMarkerPlacement(markerPlacement);

            pen.add(basic);
         }
         break;

         // Case: pattern = 116.
         case 116:
         {
            ILineRendition basic = createBasicLineRenditionForPen26To118(new PaperLength(2f*scaleFactor,unit), penColor);

             // alternating half circles and triangles
            IPointStyle bigDot = createFilledHalfCirclePointStyle(penColor,
               scaleFactor,
               unit);

             ContinuousMarker marker0 = new ContinuousMarker(bigDot);
             marker0.setVerticalAlignment(VerticalAlignment.BOTTOM);

             IPointStyle triangle = createFilledTrianglePointStyleForPen115To116(penColor,
               scaleFactor,
               unit);

             ContinuousMarker marker1 = new ContinuousMarker(triangle);
             marker1.setVerticalAlignment(VerticalAlignment.BOTTOM);

             MarkerContinuousPlacement markerPlacement = new MarkerContinuousPlacement();
             markerPlacement.setPhase(new PaperLength(4.0*scaleFactor, unit));

             markerPlacement.getMarkerList().add(marker0);
             markerPlacement.getMarkerList().add(marker1);
             // The gap is 6 times scaleFactor below scale 3 and 7.5 times scaleFactor from 3 on.
             markerPlacement.setMarkerListGap(new PaperLength(((scaleFactor<3f) ? 6f*scaleFactor : 7.5*scaleFactor), unit));
             basic.setMarkerPlacement(markerPlacement);

            pen.add(basic);
         }
         break;

         // Case: pattern = 117.
         case 117:
         {
             ILineRendition basic = createBasicLineRenditionForPen26To118(styleWidth,
                penColor);
             pen.add(basic);

             ILineRendition border = createDashedRendition( penColor,
                scaleFactor,
                unit,
                (scaleFactor == 1f) ? 5.0f : 4.5f,
                (scaleFactor == 1f) ? new float[] {5.0f, 4.5f} : new float[] {4.5f, 4.5f},
                0.0f,
                ILineRendition.LineCap.BUTT);
             // Block ticks on one side only, 2.25 units to the negative side.
             border.setOffset(new PaperLength(-2.25*scaleFactor,unit));
             pen.add(border);
         }
         break;

         // Case: pattern = 118.
         case 118:
         {
            ILineRendition line = createBasicLineRenditionForPen26To118(ONE_PIXEL_WIDTH,
               Color.black);
            // Two one pixel black lines at ±2 times scaleFactor.
            line.setOffset(new PaperLength(-2.0*scaleFactor,unit));
            pen.add(line);

            // Double Lines
            line = line.getCopy();
            line.setOffset(new PaperLength(2.0*scaleFactor,unit));
            pen.add(line);

            // Ticks 8 times scaleFactor wide, {1, 4} scaled, between the two lines.
            ILineRendition basic = createDashedRendition( penColor,
               scaleFactor,
               unit,
               8.0f,
               new float[] {1.0f, 4.0f},
               0.0f,
               ILineRendition.LineCap.BUTT);
            pen.add(basic);
         }
         break;

         // Reached for numbers outside 26 to 118, which createPen does not pass. The pen is left
         // unchanged.
         default:
            break;
      }

   }



   /**
    * The dash offset is always multiplied by scaleFactor, even when scaleDash is false. When
    * scaleDash is true, the dash array is scaled in place, so callers pass a freshly built array.
    * The dash takes its unit from styleWidth. A null lineCap keeps the round cap set by
    * createBasicLineRenditionForPen26To118.
    */
   private static ILineRendition createDashedRendition(final Color strokeColor,
                                     final float scaleFactor,
                                     final PaperLength styleWidth,
                                     float[] dashArray,
                                     final boolean scaleDash,
                                     final float offset,
                                     final ILineRendition.LineCap lineCap)  // null = Do not override cap setting
   {
     ILineRendition borderRendition = createBasicLineRenditionForPen26To118(styleWidth, strokeColor);
     if (lineCap != null) borderRendition.setLineCap(lineCap);
     Dash borderDash = new Dash(scaleDash ? scaleDashArray(dashArray,scaleFactor) : dashArray, styleWidth.getUnit(), offset*scaleFactor);
     borderRendition.setDash(borderDash);
     return borderRendition;
   }

   /**
    * Same as the overload above, with the dash lengths always scaled.
    */
   private static ILineRendition createDashedRendition(final Color strokeColor,
                                     final float scaleFactor,
                                     final PaperLength styleWidth,
                                     float[] dashArray,
                                     final float offset,
                                     final ILineRendition.LineCap lineCap)
   {
      return createDashedRendition( strokeColor,
                                     scaleFactor,
                                     styleWidth,
                                     dashArray,
                                     true,
                                     offset,
                                     lineCap);
   }

   /**
    * The rendition width is baseWidth times scaleFactor in the given unit. Example: base 4 at
    * scaleFactor 2 gives a width of 8. The dash and its offset are scaled by the next overload.
    */
   private static ILineRendition createDashedRendition(final Color strokeColor,
                                     final float scaleFactor,
                                     final PaperUnit unit,
                                     final float baseWidth,
                                     final float[] dashArray,
                                     final float offset,
                                     final ILineRendition.LineCap lineCap)
   {
      final PaperLength borderWidth = new PaperLength(scaleFactor*baseWidth, unit);
      return createDashedRendition( strokeColor,
                                     scaleFactor,
                                     borderWidth,
                                     dashArray,
                                     offset,
                                     lineCap);
    }

   /**
    * Two crossing strokes in a 4 by 4 box. At a one-unit pen the second stroke is shortened to run
    * from 1 to 3. The symbol is 5 units at a one-unit pen, otherwise 5 times scaleFactor.
    */
   private static IPointStyle createPointStyleForPen38To39(final Color penColor, final float scaleFactor, final PaperUnit unit)
   {
      GeneralPath twoLineCrossingStroke = new GeneralPath();
      twoLineCrossingStroke.moveTo(0f, 4f);
      twoLineCrossingStroke.lineTo(4f, 0f);
      if (scaleFactor == 1.0f) {
         twoLineCrossingStroke.moveTo(1f, 1f);
         twoLineCrossingStroke.lineTo(3f, 3f);
      } else {
         twoLineCrossingStroke.moveTo(0f, 0f);
         twoLineCrossingStroke.lineTo(4f, 4f);
      }

      return createPointStyleForPen(
         penColor,
         scaleFactor,
         unit,
         twoLineCrossingStroke,
         5, 5f , true, false, ILineRendition.LineCap.ROUND,
         false);
   }

   /**
    * A cross around the origin: horizontal from -5 to 4, vertical from 4 to -4.
    */
   private static IPointStyle createPointStyleForPen40(final Color penColor, final float scaleFactor, final PaperUnit unit)
   {
      GeneralPath cross = new GeneralPath();
      cross.moveTo(-5f, 0f);
      cross.lineTo(4f, 0f);
      cross.moveTo(0f, 4f);
      cross.lineTo(0f, -4f);
      return createPointStyleForPen(penColor,
         scaleFactor,
         unit,
         cross,
         5f, 5f, true, false, ILineRendition.LineCap.ROUND,
         false);
   }

   private static IPointStyle createFilledRectanglePointStyle(final Color penColor,
                                                              final float scaleFactor,
                                                              final PaperUnit unit)
   {
      // The square is 5 times scaleFactor, while the symbol size is set separately: 5 at a
      // one-unit pen, otherwise 4.5 times scaleFactor. The border is one pixel wide.
      final float wh = 5.0f*scaleFactor;
      final Rectangle2D rectangle = new Rectangle2D.Float(0f, 0f, wh, wh);
      return createPointStyleForPen(penColor,
         scaleFactor,
         unit,
         rectangle,
         5f, 4.5f, false, true, null,
         true);
   }

   private static IPointStyle createFilledEllipse2DPointStyle(final Color penColor,
                                                              final float scaleFactor,
                                                              final PaperUnit unit)
   {
      // Same sizes as the rectangle, with a one pixel border and a fill.
      final float wh = 5.0f*scaleFactor;
      final Ellipse2D ellipse = new Ellipse2D.Float(0f, 0f, wh, wh);
      return createPointStyleForPen(penColor,
         scaleFactor,
         unit,
         ellipse,
         5f, 4.5f, true, true, null,
         true);
   }

   private static IPointStyle createRightArrowPointStyle(final Color penColor,
                                                         final float scaleFactor,
                                                         final PaperUnit unit)
   {
      Shape polyline;
      // A one-unit pen uses the arrow whose first stroke starts at (1, 1). The size is 6 at a
      // one-unit pen, otherwise 7 times scaleFactor.
      if (scaleFactor == 1.0f) {
         polyline = createRightArrow0();
      } else {
         polyline = createRightArrow1();
      }
      return createPointStyleForPen(penColor,
         scaleFactor,
         unit,
         polyline,
         6, 7f, true, false);
   }

   private static IPointStyle createLeftArrowPointStyle(final Color penColor,
                                                        final float scaleFactor,
                                                        final PaperUnit unit)
   {
      Shape polyline;
      // A one-unit pen uses the arrow whose last point is (2, 5) instead of (3, 6).
      if (scaleFactor == 1.0f) {
         polyline = createLeftArrow0();
      } else {
         polyline = createLeftArrow1();
      }
      return createPointStyleForPen(penColor,
         scaleFactor,
         unit,
         polyline,
         6, 7f, true, false);
   }

   private static Shape createRightArrow0()
   {
      final GeneralPath polyline = new GeneralPath();
      polyline.moveTo(1f, 1f);
      polyline.lineTo(3f, 3f);
      polyline.lineTo(0f, 6f);
      return polyline;
   }

   private static Shape createRightArrow1()
   {
      final GeneralPath polyline = new GeneralPath();
      polyline.moveTo(0f, 0f);
      polyline.lineTo(3f, 3f);
      polyline.lineTo(0f, 6f);
      return polyline;
   }

   private static Shape createLeftArrow0()
   {
      final GeneralPath polyline = new GeneralPath();
      polyline.moveTo(3f, 0.0f);
      polyline.lineTo(0f, 3f);
      polyline.lineTo(2f, 5f);
      return polyline;
   }

   private static Shape createLeftArrow1()
   {
      final GeneralPath polyline = new GeneralPath();
      polyline.moveTo(3f, 0.0f);
      polyline.lineTo(0f, 3f);
      polyline.lineTo(3f, 6f);
      return polyline;
   }

   private static IPointStyle createCubicSinPointStyle(final Color penColor,
                                                       final float scaleFactor,
                                                       final PaperUnit unit)
   {
     // one wave made of two cubic curves
     GeneralPath polyline = new GeneralPath();

     CubicCurve2D.Float curve;
     // The first curve arches up to y 0 and the second bends down to y 12, meeting at (7, 6).
     // Together they make one wave 14 wide, or 15 wide from scale 3 on.
     if (scaleFactor < 3.0f) {
        curve = new CubicCurve2D.Float(0, 6, 0, 0, 7, 0, 7, 6);
     } else {
        curve = new CubicCurve2D.Float(-1, 6, 1, 1, 6, 1, 7, 6);
     }
     // Passing true joins each curve to the end of the path so far.
     polyline.append(curve,true);
     if (scaleFactor < 3.0f) {
        curve = new CubicCurve2D.Float(7, 6, 7, 12, 13, 12, 14, 6);
     } else {
        curve = new CubicCurve2D.Float(7, 6, 8, 11, 13, 11, 15, 6);
     }
     polyline.append(curve,true);

      // The size is 9 at a one-unit pen; otherwise 9 times scaleFactor below 3 and 7 times
      // scaleFactor from 3.
      return createPointStyleForPen(penColor,
         scaleFactor,
         unit,
         polyline,
         9f, (scaleFactor<3f) ? 9f : 7f, true, false);
   }

   private static IPointStyle createCloudPointStyle(final Color penColor,
                                                    final float scaleFactor,
                                                    final PaperUnit unit)
   {
     // Cubic.
     CubicCurve2D cloud;

     float height;
     // One arch 6 wide. The size is 6 at a one-unit pen; otherwise 6 times scaleFactor below 4 and
     // 5.5 times scaleFactor from 4.
     if (scaleFactor < 4.0f) {
        cloud = new CubicCurve2D.Float(0f, 6f, 0f, 0f, 6f, 0f, 6f, 6f);
        height = 6.0f;
     } else {
        cloud = new CubicCurve2D.Float(0f, 6f, 1f, 1f, 6f, 1f, 7f, 6f);
        height = 5.5f;
     }

     return createPointStyleForPen(penColor,
        scaleFactor,
        unit,
        cloud,
        6, height, true, false);

   }

   private static IPointStyle createFilledHalfCirclePointStyle(final Color penColor, final float scaleFactor, final PaperUnit unit)
   {
     CubicCurve2D cloud;
     if (scaleFactor < 3.0f) {
        cloud = new CubicCurve2D.Float(0f, 5f, 0f, 0f, 6f, 0f, 6f,5f);
     } else {
        cloud = new CubicCurve2D.Float(0f, 5f, 0f, 0f, 7f, 0f, 7f,5f);
     }

     // Filled and bordered. The size is 8 at a one-unit pen; otherwise 8 times scaleFactor below 3
     // and 6 times scaleFactor from 3. Examples: 16 at scale 2, 18 at scale 3.
     return createPointStyleForPen(penColor,
        scaleFactor,
        unit,
        cloud,
        8f, (scaleFactor < 3.0f) ? 8.0f : 6.0f, true, true
      );

   }

   private static IPointStyle createFilledDiamondPointStyle(final Color penColor,
                                                            final float scaleFactor,
                                                            final PaperUnit unit)
   {
     // A closed 4 by 4 diamond, filled, with a one pixel border and butt cap.
     GeneralPath poly = new GeneralPath();
     poly.moveTo(0f,2f);
     poly.lineTo(2f,0f);
     poly.lineTo(4f,2f);
     poly.lineTo(2f,4f);
     poly.closePath();
     return createPointStyleForPen(penColor,
        scaleFactor,
        unit,
        poly,
        5f, 4.5f,
        false, true, ILineRendition.LineCap.BUTT,
        true);
   }

   private static IPointStyle createFilledTrianglePointStyleForPen94To101(final Color penColor,
                                                                          final float scaleFactor,
                                                                          final PaperUnit unit)
   {
     GeneralPath polyline = new GeneralPath();
     polyline.moveTo(0f, 6f);
     polyline.lineTo(3f, 0f);
     polyline.lineTo(6f, 6f);
     polyline.closePath();
     // The outline is drawn only for a one-unit pen; larger pens get a filled triangle without a
     // border.
     return createPointStyleForPen(penColor,
        scaleFactor,
        unit,
        polyline,
        5f, 4.5f,
        (scaleFactor==1.0f),
        true,
        ILineRendition.LineCap.BUTT,
        true);
   }

   private static IPointStyle createFilledTrianglePointStyleForPen115To116(final Color penColor,
                                                                           final float scaleFactor,
                                                                           final PaperUnit unit)
   {
     // The triangle lies at negative y, above its origin, so bottom alignment in patterns 115 and
     // 116 sets it on the line.
     GeneralPath polyline = new GeneralPath();
     polyline.moveTo(1f,-1f);
     polyline.lineTo(4f,-5f);
     polyline.lineTo(7f,-1f);
     polyline.closePath();
     return createPointStyleForPen(penColor,
        scaleFactor,
        unit,
        polyline,
        5.5f, 5.5f, true, true);
   }

   /**
    * Builds a direction triangle scaled to a line style. The scale is the style's width: pixel
    * widths stay in pixels, and other widths are converted to points at the given dpi.
    */
   public static IPointStyle createFilledTrianglePointStyleForLineDirection(final Color penColor,
                                                                           final ILineStyle lineStyle,
                                                                           final int dpi)
   {
     PaperLength width = lineStyle.getWidth();
     float widthValue = (float) width.getValue();
     PaperUnit unit = PaperUnit.PIXEL;
     if (width.getUnit() != PaperUnit.PIXEL) {
        widthValue = (float) width.getValue(PaperUnit.POINT, dpi);
        unit = PaperUnit.POINT;
     }
     float modifiedWidth = widthValue;

     // find the widest rendition
     for (ILineRendition rendition : lineStyle) {
        PaperLength paperWidth = rendition.getWidth();
        if (paperWidth != null) {
           // Each rendition width is measured in the style's unit at the same dpi before
           // comparing.
           float renditionWidth = (float) paperWidth.getValue(unit, dpi);
           // Only a strictly wider rendition counts; equal widths keep the style's own width.
           if (modifiedWidth < renditionWidth) {
              width = paperWidth;
              modifiedWidth = renditionWidth;
           }
        }
     }

     // enlarge the marker when no rendition is wider than the line style
     if (modifiedWidth == widthValue) {
        // This applies when no rendition is wider. Widths of 1 or more grow as 1 + w / 7, so 7
        // gives 2 and 14 gives 3; narrower widths become 0.7. When some rendition is wider, the
        // scale stays the style's own width unchanged.
        if (widthValue >= 1) {
           // linear increase
           widthValue = (1 + widthValue / 7);
        } else if (widthValue < 1) {
           // 70%
           widthValue = 0.7f;
        }
     }

     GeneralPath polyline = new GeneralPath();
     // A closed triangle 2 wide and 4 high, pointing along +x.
     polyline.moveTo(0f, 0f);
     polyline.lineTo(2f, 2f);
     polyline.lineTo(0f, 4f);
     polyline.closePath();
     // The size is 10 at a scale of exactly 1, otherwise 10 times the scale, for example 20 for a
     // 7 pixel line.
     return createPointStyleForPen(
        penColor,
        widthValue,
        unit,
        polyline,
        10f, 10f,
        false,
        true
     );
   }


   private static IPointStyle createPointStyleForPen(final Color penColor,
                                                     final float scaleFactor,
                                                     final PaperUnit unit,
                                                     final Shape shape,
                                                     float normalWidth,
                                                     float scaledWidth,
                                                     final boolean hasLine,
                                                     final boolean hasFill)
   {
     // No cap override, and the border width follows scaleFactor.
     return createPointStyleForPen(penColor,
        scaleFactor,
        unit,
        shape,
        normalWidth,
        scaledWidth,
        hasLine,
        hasFill,
        null,
        false);
   }

   /**
    * Builds a one-symbol point style. The size is normalWidth at a one-unit pen, otherwise
    * scaledWidth times scaleFactor; example 4.5 at scaleFactor 2 gives 9. The border is
    * ILineStyle.NONE without hasLine, and the interior is IInterior.NONE without hasFill.
    */
   private static IPointStyle createPointStyleForPen(final Color penColor,
                                                     final float scaleFactor,
                                                     final PaperUnit unit,
                                                     final Shape shape,
                                                     float normalWidth,
                                                     float scaledWidth,
                                                     final boolean hasLine,
                                                     final boolean hasFill,
                                                     final ILineRendition.LineCap lineCap,
                                                     final boolean useOnePixelWidth)
   {
     IVectorSymbol symbol = new VectorSymbol();
     symbol.setShape(shape);
     symbol.setSize(new PaperLength((scaleFactor==1f) ? normalWidth : scaledWidth*scaleFactor, unit));

     IInterior interior = IInterior.NONE;
     if (hasFill) {
        IFillRendition filling = new FillRendition();
        filling.setFill(penColor);
        interior = new Interior();
        interior.add(filling);
     }

     ILineStyle border = ILineStyle.NONE;
     if (hasLine) {
        ILineRendition line = new LineRendition();

        line.setStroke(penColor);
        // The join is always miter. The cap is set only when one is given.
        line.setLineJoin(ILineRendition.LineJoin.MITER);

        // The border is one pixel wide, or otherwise scaleFactor units.
        if (useOnePixelWidth) {
           line.setWidth(ONE_PIXEL_WIDTH);
        } else {
           line.setWidth(new PaperLength(scaleFactor,unit));
        }

        if (lineCap != null) {
           line.setLineCap(lineCap);
        }

        border = new LineStyle();
        border.add(line);
     }

     IAreaStyle areaStyle = new AreaStyle();
     areaStyle.setBorder(border);
     areaStyle.setInterior(interior);

     symbol.setAreaStyle(areaStyle);

     IPointStyle pointStyle = new PointStyle();
     pointStyle.add(symbol);
     return pointStyle;
   }
   
   /**
    * Dash lengths, in multiples of the pen width, for patterns 3 to 25. Each call returns a new
    * array, which callers scale in place. Other numbers give null.
    */
   private static float[] getDashFromPatternNumber(final int patNum)
   {
     switch (patNum)
     {
        case 3:
           return new float[] {1f, 2f};
        case 4:
           return new float[] {2f, 2f};
        case 5:
           return new float[] {4f, 2f};
        case 6:
           return new float[] {8f, 2f};
        case 7:
           return new float[] {16f, 4f};
        case 8:
           return new float[] {32f, 8f};
        case 9:
           return new float[] {5f, 5f};
        case 10:
           return new float[] {1f, 7f};
        case 11:
           return new float[] {4f, 8f};
        case 12:
           return new float[] {8f, 8f};
        case 13:
           return new float[] {16f, 16f};
        case 14:
           return new float[] {11f, 5f, 1f, 5f};
        case 15:
           return new float[] {18f, 3f, 1f, 3f};
        case 16:
           return new float[] {18f, 3f, 4f, 3f};
        case 17:
           return new float[] {32f, 12f, 6f, 12f};
        case 18:
           return new float[] {32f, 6f, 4f, 6f, 4f, 6f};
        case 19:
           return new float[] {32f, 6f, 4f, 6f, 4f, 6f, 4f, 6f};
        case 20:
           return new float[] {11f, 5f, 1f, 5f, 1f, 5f};
        case 21:
           return new float[] {20f, 4f, 1f, 4f, 1f, 4f};
        case 22:
           return new float[] {20f, 4f, 1f, 4f, 1f, 4f, 1f, 4f};
        case 23:
           return new float[] {6f, 2f, 1f, 2f};
        case 24:
           return new float[] {6f, 2f, 1f, 2f, 1f, 2f};
        case 25:
           return new float[] {10f, 2f, 1f, 2f, 4f, 2f, 1f, 2f};
        default:
           break;
     }
     return null;
   }

   /**
    * Constructs a pen from an ILineStyle, using its width and color and the dash of its first rendition.
    *
    * @param lineStyle The line style to convert, may be <code>null</code>.
    * @return an ILineStyle created by {@link #createPen(Integer, PaperLength, Color)}.
    */
    public static ILineStyle lineStyleToPen(ILineStyle lineStyle)
    {

      // The defaults give a solid, one pixel, black pen.
      Integer pattern = 2;
      PaperLength styleWidth = new PaperLength(1, PaperUnit.PIXEL);
      Color penColor = Color.black;

      // A null or empty style returns the default pen.
      if (lineStyle == null || lineStyle.size() == 0)
      {
         return createPen(pattern, styleWidth, penColor);
      }
      else
      {
         // The NONE style keeps the default width and color, but its pattern still comes from its
         // first rendition.
         if (lineStyle != ILineStyle.NONE)
         {
            if (lineStyle.getWidth() != null)
            {
              styleWidth = lineStyle.getWidth();
            }
            if (lineStyle.getColor() != null)
            {
              penColor = lineStyle.getColor();
            }
         }
      }
      // lineStyle is non-null and non-empty here.
      ILineRendition firstRendition = lineStyle.get(0);
      // The pen width is passed so the dash is compared at the scale createPen would have used.
      pattern = calculatePenPattern(firstRendition, pattern, styleWidth);
      return createPen(pattern, styleWidth, penColor);
    }

   /**
    * Maps the dash of a rendition back to a table pattern from 3 to 25. Each table dash is rebuilt
    * at the pen's scale and compared exactly, which inverts the scaling createPen applies. So a
    * dash is recognised when it equals, bit for bit, what createPen would have produced for that
    * width. Any other dash, or no dash, gives the default. Example: a 3 pixel pen with dash {12,
    * 6} matches pattern 5, whose table entry {4, 2} times 3 is {12, 6}.
    */
   private static int calculatePenPattern(final ILineRendition firstRendition,
                                           final int defaultPenPattern,
                                           PaperLength styleWidth)
   {
    // A null rendition gives the caller's default. The NONE rendition gives 1, the pattern that
    // createPen turns back into NONE.
    if (firstRendition == null) return defaultPenPattern;
    if (firstRendition == ILineRendition.NONE) return 1;

    Dash borderDash = firstRendition.getDash();

    if (borderDash != null && borderDash != Dash.NONE)
    {
       float[] penDash = borderDash.getDashes();
       float scaleFactor = 1f;
       // A null or zero width keeps the scale at 1. The table dashes are then compared unscaled
       // rather than all scaled to zero.
       if (styleWidth != null && styleWidth.getValue() != 0.0)
       {
          // The scale uses the same units as createPen: the pixel count for pixel widths, and
          // points for every other unit.
          if (styleWidth.getUnit() == PaperUnit.PIXEL)
          {
             scaleFactor = (float)styleWidth.getValue(PaperUnit.PIXEL,null);
          }
          else
          {
             scaleFactor = (float)styleWidth.getValue(PaperUnit.POINT,null);
          }
       }

       // The loop bounds match the numbers getDashFromPatternNumber has entries for. A number
       // without an entry would return null and fail in scaleDashArray.
       for (int mapBasicPattern = 3; mapBasicPattern < 26; mapBasicPattern++)
       {
          float[] defPat = getDashFromPatternNumber(mapBasicPattern);
          defPat = scaleDashArray(defPat,scaleFactor);
          // Arrays.equals compares the floats exactly and ignores the dash offset. The first match
          // in the order 3 to 25 is returned.
          if (Arrays.equals(penDash, defPat))
          {
             return mapBasicPattern;
          }
       }
    }

    return defaultPenPattern;
   }

   /**
    *  Create an IInterior from the old SimpleStyle pattern.
    *
    * @param pattern SimpleStyle pattern, must be a non-negative value.
    * @param foreground The foreground color to use.
    * @param background The background color to use.
    * @param transparentBackgound Backgound should be transparent not opaque.
    * @return A new {@link IInterior} instance configured from the passed parameters
    *
    * @see #createBrush(int, Color, Color, Number, Number)
    *
    */
   public static IInterior createBrush(final int pattern,
      Color foreground,
      Color background,
      boolean transparentBackgound)
   {
      // The foreground opacity is left null, so a solid fill, pattern 2, is opaque.
      Number backgroundOpacity = IStyle.FULLY_OPAQUE;
      if (transparentBackgound)
      {
         backgroundOpacity = IStyle.FULLY_TRANSPARENT;
      }
      return createBrush(pattern, foreground, background, backgroundOpacity, null);
   }

   /**  Create an IInterior from the old SimpleStyle pattern. Colors can be specified,
    *  but in some cases, may be ignored.
    *
    * @param pattern SimpleStyle pattern, must be a non-negative value.
    * @param foreground The foreground color to use.
    * @param background The background color to use.
    * @param backgroundOpacity The opacity of the background color. 1 for opaque 0 for transparent.
    *        Can be <code>null</code> for opaque.
    * @param foregroundOpacity The opacity of the foreground color. 1 for opaque 0 for transparent.
    *        Can be <code>null</code> for opaque.
    * @return A new {@link IInterior} instance configured from the passed parameters
    * @throws InvalidStyleException if pattern is negative
    * @see IStyle#FULLY_OPAQUE
    * @see IStyle#FULLY_TRANSPARENT
    *
    */
   public static IInterior createBrush(final int pattern,
      Color foreground,
      Color background,
      Number backgroundOpacity,
      Number foregroundOpacity)
   {
      // Only negative patterns are rejected; larger numbers go to createBmpUri unchecked.
      if (pattern < 0) {
         throw new InvalidStyleException("brushPattern must be greater than or equal to 0: " + pattern);
      }

      IFillRendition fill = new FillRendition();

      switch (pattern)
      {
         // No fill
         case 0:
         case 1:
            // Patterns 0 and 1 keep the foreground color at full transparency.
            // calculateBrushPattern reads such a fill back as 1, so 0 returns as 1.
            fill.setFill(foreground);
            fill.setOpacity(IStyle.FULLY_TRANSPARENT);
            break;

           // Solid fill
         case 2:
            fill.setFill(foreground);
            // A null foreground opacity means opaque.
            if (foregroundOpacity != null)
            {
               fill.setOpacity(foregroundOpacity);
            }
            else
            {
               fill.setOpacity(IStyle.FULLY_OPAQUE);
            }
            break;

         // Bitmap pattern fill
         default:
            // Colors are applied to the brush bitmap through color adjustments.
            ColorAdjustmentSet colorAdjustments = new ColorAdjustmentSet();

            // Override foreground.
            if (foreground != null || foregroundOpacity != null)
            {
               // The foreground adjustment applies to all non-white pixels of the bitmap, even
               // when only an opacity is given.
               colorAdjustments.setNonWhite(new ColorAdjustment(foreground, foregroundOpacity));
            }

            // Override background.
            if (background != null || backgroundOpacity != null)
            {
               // The background adjustment is keyed by IMAGE_BACKGROUND_COLOR, the key
               // calculateBackground reads back.
               colorAdjustments.add(IMAGE_BACKGROUND_COLOR,
                  new ColorAdjustment(background, backgroundOpacity));
            }

            URI bmpUri = createBmpUri(pattern);
            fill.setFill(new ImagePaint(bmpUri, colorAdjustments));

            // Transparency is handled by the color adjustments.
            fill.setOpacity(IStyle.FULLY_OPAQUE);

            break;
      }

      // Computed for every pattern, 0 to 2 included, from the background opacity alone; null
      // counts as opaque.
      boolean isTransparent = (backgroundOpacity != null)
         && backgroundOpacity.doubleValue() != IStyle.FULLY_OPAQUE.doubleValue();

      IInterior interior = new Interior();

      // The interior keeps the raw pattern and colors, which fillRenditionToBrush uses as
      // defaults.
      interior.setPattern(pattern);
      interior.setForeground(foreground);
      interior.setBackground(background);
      interior.setBackgroundTransparent(isTransparent);
      interior.add(fill);
      return interior;
   }

   /**
    * Constructs a legacy SimpleStyle IInterior from an IInterior.
    *
    * <p/> The pattern, colors and background transparency of the passed IInterior are used as
    * defaults; if it has a first fill rendition, they are calculated from that rendition.
    * An ImagePaint with a URI mapped to the MapInfo brushset, as created by
    * <code>createBrush()</code>, gives that brush. A color fill or an unrecognised
    * ImagePaint gives pattern 1 when fully transparent and 2 otherwise.
    *
    * @param area The Style IInterior instance, if any, to use as the SimpleStyle Interior.
    * @return A new {@link IInterior} instance configured from the passed IInterior instance
    *
    * @see #createBrush(int, Color, Color, Number, Number)
    * @see IStyle#FULLY_OPAQUE
    * @see IStyle#FULLY_TRANSPARENT
    */
   public static IInterior fillRenditionToBrush(IInterior area)
   {

      // Defaults used when no interior is given: solid, white, with a transparent background.
      int brushValue = 2;
      Color foregroundColor = Color.WHITE;
      Color backgroundColor = IMAGE_BACKGROUND_COLOR;
      boolean backgroundTransparent = true;

    if (area == null)
    {
       return createBrush(brushValue, foregroundColor, backgroundColor, backgroundTransparent);
    }
    else
    {
      // Values stored in the interior become defaults. The pattern is replaced below when a first
      // fill rendition exists.
      if (area.getPattern() != null) brushValue = area.getPattern();
      if (area.getForeground() != null) foregroundColor = area.getForeground();
      if (area.getBackground() != null) backgroundColor = area.getBackground();
      if (area.isBackgroundTransparent() != null) backgroundTransparent = area.isBackgroundTransparent();
      // Without a first rendition, the brush is built from the interior's stored values.
      if (area.isEmpty() ||  area.get(0) == null) return createBrush(brushValue, foregroundColor, backgroundColor, backgroundTransparent);
    }
    IFillRendition fillRendition = area.get(0);

    // Pattern, colors and transparency are recomputed from the first fill rendition; any further
    // renditions are not read.
    brushValue = calculateBrushPattern(fillRendition);
    foregroundColor = calculateForeground(fillRendition.getFill(), foregroundColor);
    backgroundColor = calculateBackground(fillRendition.getFill(), backgroundColor);
    backgroundTransparent = calculateBackgroundTransparent(fillRendition.getFill(),
       backgroundTransparent);
    return createBrush(brushValue, foregroundColor, backgroundColor, backgroundTransparent);
   }


   /**
    * Calculates a SimpleStyle brush pattern from the fill rendition.
    *
    * @param fillRendition A IFillRendition with a parameter which will be mapped to a SimpleStyle Brush.
    *
    * @return The Style pattern to create a brush rendition intended to mimic the look
    * of the fillRendition.
    */
   public static int calculateBrushPattern(final IFillRendition fillRendition)
   {
      int brushValue;

      // fillRendition must not be null.
      Object fillPaint = fillRendition.getFill();
      Number fillOpacity = fillRendition.getOpacity();
      // A color fill gives 1 when fully transparent and 2 otherwise.
      if (fillPaint instanceof Color) {
         brushValue = patternOneOrTwo(fillOpacity);
         return brushValue;
      }

      if (fillPaint instanceof ImagePaint)
      {
         ImagePaint paint = (ImagePaint) fillPaint;
         String uriString = paint.getURI().toString();
         // Pattern.matches requires the whole URI to match, so it must start with URI_PREFIX and
         // end in the bmp suffix. The digit run may be empty, as in "pat.bmp", which makes
         // parseInt fail below.
         if (Pattern.matches(VALID_URI_STRING, uriString))
         {
            // URI_PREFIX contains no "pat", so the first "pat" found is the one in the file name.
            // The number lies between it and the four-character ".bmp" suffix. Example:
            // "mires:images/brushes/pat07.bmp" yields "07".
            int indexOfPat = uriString.indexOf("pat");
            int indexOfBmp = uriString.length() - 4;
            String patternString = uriString.substring(indexOfPat + 3, indexOfBmp);

            try
            {
               brushValue = Integer.parseInt(patternString);
               // Undoes createBmpUri. Names starting "mipat" carry the brush number as it is;
               // "pat" names store the number minus 10. Example: mipat5.bmp gives 5, and pat07.bmp
               // gives 17.
               if (uriString.startsWith("mires:images/brushes/mi"))
               {
                  return brushValue;
               }
               else
               {
                  return brushValue + 10;
               }
            }
            catch (NumberFormatException e)
            {
               // Reached for an empty digit run or a number too large for an int. The pattern then
               // falls back to 1 or 2, depending on the opacity.
               brushValue = patternOneOrTwo(fillOpacity);
               return brushValue;
            }
         }
         else
         {
            brushValue = patternOneOrTwo(fillOpacity);
            return brushValue;
         }
      }

      //  Neither a color nor an image paint.
      brushValue = patternOneOrTwo(fillOpacity);
      return brushValue;
   }

   private static int patternOneOrTwo(Number fillOpacity)
   {
      // A null opacity gives 2. The comparison uses floatValue, so any Number type works.
      if (fillOpacity != null && fillOpacity.floatValue() == IStyle.FULLY_TRANSPARENT.floatValue())
      {
         return 1;
      }
      else
      {
         return 2;
      }
   }

   private static Color calculateForeground(Object fillPaint, Color foregroundColor)
   {
      // A color fill is the foreground itself.
      if (fillPaint instanceof Color)
      {
         foregroundColor = (Color) fillPaint;
         return foregroundColor;
      }

      if (fillPaint instanceof ImagePaint)
      {
         ImagePaint paint = (ImagePaint) fillPaint;
         ColorAdjustmentSet set = paint.getColorAdjustmentSet();
         if (set == null) return foregroundColor;

         // Image paint takes the foreground from the adjustment keyed by IMAGE_FOREGROUND_COLOR.
         ColorAdjustment foreground = set.get(IMAGE_FOREGROUND_COLOR);
         if (foreground == null) return foregroundColor;
         foregroundColor = foreground.getDestinationColor();

         return foregroundColor;
      }

      //  Unknown paint, return default.
      return foregroundColor;
   }

   private static Color calculateBackground(Object fillPaint, Color defaultBackgroundColor)
   {
      Color backgroundColor = defaultBackgroundColor;

      // Only image paint carries a background; other paints keep the default.
      if (fillPaint instanceof ImagePaint)
      {
         ImagePaint paint = (ImagePaint) fillPaint;
         ColorAdjustmentSet set = paint.getColorAdjustmentSet();
         if (set == null) return backgroundColor;

         ColorAdjustment background = set.get(IMAGE_BACKGROUND_COLOR);
         if (background == null) return backgroundColor;
         backgroundColor = background.getDestinationColor();

         return backgroundColor;
      }

      //  Not an image, return default.
      return backgroundColor;
   }

   private static boolean calculateBackgroundTransparent(Object fillPaint, boolean backgroundTransparent)
   {
      if (fillPaint instanceof ImagePaint)
      {
         ImagePaint paint = (ImagePaint) fillPaint;
         ColorAdjustmentSet set = paint.getColorAdjustmentSet();
         if (set == null) return backgroundTransparent;

         ColorAdjustment backgroundColour = set.get(IMAGE_BACKGROUND_COLOR);
         if (backgroundColour == null) return backgroundTransparent;

         Number opacity = backgroundColour.getOpacity();
         if (opacity == null) return backgroundTransparent;

         // Number.equals compares type as well as value, so the opacity counts as transparent only
         // when it has the same Number type as IStyle.FULLY_TRANSPARENT.
         if (opacity.equals(IStyle.FULLY_TRANSPARENT))
         {
            backgroundTransparent = true;
         }
         else
         {
            backgroundTransparent = false;
         }

         return backgroundTransparent;
      }

      //  Not an image, return default.
      return backgroundTransparent;
   }

   /**
    * Creates a URI representing the location of a bmp image of a brush.
    *
    * @param brushPattern A brush pattern in raw form.
    *
    * @return A URI representing the location of a bmp image of a brush
    *
    */
   public static URI createBmpUri(int brushPattern)
   {
      // Brushes up to 11 use the "mipat" name with the plain number. From 12 on, the name is "pat"
      // plus the number minus 10, padded to at least two digits. Examples: 3 gives mipat3.bmp, 12
      // gives pat02.bmp, 71 gives pat61.bmp and 110 gives pat100.bmp. No range check is made here;
      // createBrush rejects negatives before calling. calculateBrushPattern reverses this mapping,
      // so the two change together.
      if (brushPattern <= 8)
      {
         return URI.create(URI_PREFIX + "mipat" + brushPattern + ".bmp");
      }
      else if (brushPattern < 12)
      {
         return URI.create(URI_PREFIX + "mipat" + brushPattern + ".bmp");
      }
      else
      {
         // The 10 subtracted here is added back in calculateBrushPattern.
         return URI.create(URI_PREFIX + "pat" + TWO_DIGITS.get().format(brushPattern - 10) + ".bmp");
      }
   }

   /**
    *  Create an IFontSymbol from the old SimpleStyle symbol, using a specified symbol
    *  size instead of the default size.
    *
    * @param character The character to use as a symbol, or <code>null</code> if no character
    *        is to be displayed.
    * @param pointsize  Pointsize in points
    * @param color The color to use when rendering the symbol
    * @return A new {@link IFontSymbol} instance configured from the passed parameters
    *
    * @see #createSymbol(Integer, PaperLength, Color)
    *
    */
   public static IFontSymbol createSymbol(Integer character, Integer pointsize, Color color)
   {
      // pointsize is unboxed and must not be null.
      return createSymbol(character, new PaperLength(pointsize.intValue(), PaperUnit.POINT), color);
   }

   /**
    *  Create an IFontSymbol from the old SimpleStyle symbol, using a specified symbol
    *  size instead of the default size.
    *
    * @param character The character to use as a symbol.
    * @param pointsize  Pointsize in points
    * @param color The color to use when rendering the symbol
    * @return A new {@link IFontSymbol} instance configured from the passed parameters
    *
    * @see #createSymbol(Integer, Integer, Color)
    *
    */
   public static IFontSymbol createSymbol(char character, Integer pointsize, Color color)
   {
      // The char is widened to its code.
      return createSymbol(
         Integer.valueOf(character),
         new PaperLength(pointsize.intValue(), PaperUnit.POINT),
         color);
   }

   /**
    *  Create an IFontSymbol from the old SimpleStyle symbol, using a specified symbol
    *  size instead of the default size.
    *
    * @param character The character to use as a symbol, or <code>null</code> if no character
    *        is to be displayed.
    * @param size  size in Style form - PaperLength
    * @param color The color to use when rendering the symbol
    * @return A new {@link IFontSymbol} instance configured from the passed parameters
    *
    * @see #createSymbol(Integer, Integer, Color)
    *
    */
   public static IFontSymbol createSymbol(Integer character, PaperLength size, Color color)
   {
      IFont font = new FontImpl();
      // The font family is fixed to DEFAULT_30_SYMBOL_FONT. Every other font property is set
      // explicitly.
      font.setFamily(DEFAULT_30_SYMBOL_FONT);
      font.setSize(size);
      font.setFontFaceStyle(IFont.FontFaceStyle.NORMAL);
      font.setFontWeight(IFont.FontWeight.NORMAL);
      font.setPaint(color);
      font.setOpacity(IStyle.FULLY_OPAQUE);
      font.setTextCase(IFont.TextCase.DEFAULT);
      font.setTextDecoration(IFont.TextDecoration.NONE);
      font.setTextEffect(IFont.TextEffect.NONE);
      font.setShadow(false);
      font.setExpanded(false);
      font.setEffectOpacity(1.0);

      IFontSymbol symbol = new FontSymbol();
      symbol.setFont(font);
      if (character != null)
      {
         // The cast keeps the low 16 bits: 65601 becomes 'A' (65601 - 65536 = 65).
         symbol.setChars(String.valueOf((char) character.intValue()));
      }

      return symbol;
   }

   /**
    * Creates an <code>IBitmapSymbol</code> instance which uses the bitmap resource identified
    * by a URI.
    *
    * @param uri     An URI which identifies a bitmap resource.
    * @param pointsize  Pointsize in points
    * @param adjustments The color adjustments required to alter colors within the bitmap
    *
    * @return A new <code>IBitmapSymbol</code>
    *
    *
    * @see IBitmapSymbol
    */
   public static IBitmapSymbol createSymbol(URI uri,
      int pointsize,
      ColorAdjustmentSet adjustments)
   {
      IBitmapSymbol symbol = new BitmapSymbol();
      symbol.setURI(uri);
      // The height is in points.
      symbol.setHeight(pointsize);
      symbol.setColorAdjustments(adjustments);
      symbol.setUnit(PaperUnit.POINT);
      return symbol;
   }

   /**
    * Creates an <code>IBitmapSymbol</code> instance which uses the bitmap resource identified
    * by a URI.
    *
    * @param uri     An URI which identifies a bitmap resource.
    * @param pointsize  Pointsize in points
    * @param adjustments The color adjustments required to alter colors within the bitmap
    *
    * @return A new <code>IBitmapSymbol</code>
    *
    *
    * @see IBitmapSymbol
    */
   public static IBitmapSymbol createSymbol(URI uri,
                                            IBitmapSymbol.Length pointsize,
                                            ColorAdjustmentSet adjustments)
   {
      IBitmapSymbol symbol = new BitmapSymbol();
      symbol.setURI(uri);
      // The height is in points, as in the int overload.
      symbol.setHeight(pointsize);
      symbol.setColorAdjustments(adjustments);
      symbol.setUnit(PaperUnit.POINT);
      return symbol;
   }

   /**
    * Creates a <code>IFontSymbol</code> instance for the specified chars
    *
    * @param character     The character to use as a symbol, or <code>null</code> if no character
    *        is to be displayed.
    * @param font   An IFont, must not be <code>null</code>.
    * @param rotation   rotation degrees
    *
    * @return A new <code>IFontSymbol</code>
    *
    * @see IFontSymbol
    */
   public static IFontSymbol createSymbol(Integer character, IFont font, float rotation)
   {
      // A null font fails here, before any symbol is built.
      ArgumentValidator.assertNotNullReference("font", font);

      IFontSymbol symbol = new FontSymbol();
      if (character != null)
      {
         // The same 16-bit cast as the PaperLength overload.
         symbol.setChars(String.valueOf((char) character.intValue()));
      }
      symbol.setFont(font);
      // The rotation is taken in degrees.
      symbol.setRotation(new Angle(rotation, AngularUnit.DEGREE));

      return symbol;
   }

   /**
    * Constructs a legacy SimpleStyle font symbol with shape, size and color
    * taken from the given font symbol. The default point size is 12,
    * the default shape is 35 and the default color is black.<br/>
    * <br/>
    * Font point size must be a value between 1 and 240. If out of this range
    * it will be set to the default font point size, 12.
    *
    * @param symbol the font symbol to convert, may be <code>null</code>
    *
    * @return A legacy SimpleStyle font symbol
    * @see #create30CompatibleSymbol(int, Color, PaperLength)
    */
   public static IFontSymbol symbolTo30CompatibleSymbol(IFontSymbol symbol)
   {

      int shape = DEFAULT_SYMBOL_SHAPE;
      Color color = DEFAULT_SYMBOL_COLOR;
      PaperLength point_size = new PaperLength(DEFAULT_SYMBOL_POINT_SIZE,PaperUnit.POINT);

      if (symbol != null)
      {
         String chars = symbol.getChars();
         if (chars == null || chars.length()==0) {
            shape = DEFAULT_SYMBOL_SHAPE;
         } else {
            // The shape is the code of the first char. Codes above 32767 are replaced by the
            // default in create30CompatibleSymbol.
            shape = chars.charAt(0);
         }

         IFont font = symbol.getFont();
         if (font != null) {

            // A paint that is not a Color keeps the default black.
            Object paint = font.getPaint();
            if (paint instanceof Color)
            {
               color = (Color) paint;
            }

            // The font size is used unchecked here; create30CompatibleSymbol applies the 1 to 240
            // range.
            point_size = font.getSize();
            if (point_size == null) {
                point_size = new PaperLength(DEFAULT_SYMBOL_POINT_SIZE,PaperUnit.POINT);
            }
         }
      }

      return create30CompatibleSymbol(shape, color, point_size);
   }

   /**
    * Creates a legacy SimpleStyle font symbol in the "MapInfo 3.0 Compatible" font
    * with the given shape, color and point size.
    *
    * <p>Font point size must be a value between 1 and 240. If out of this range
    * it will be set to the default font point size, 12.<br/>
    *
    * @param shape The shape to use for this character. {@code 0 <= shape <= 32767},
    *        otherwise the default shape is used.
    * @param color The color to use when rendering the character.
    * @param size  size in points
    *
    * @return A legacy SimpleStyle font symbol
    * @see #create30CompatibleSymbol(int, Color, PaperLength)
    */
   public static IFontSymbol create30CompatibleSymbol(int shape, Color color, int size)
   {
      return create30CompatibleSymbol(shape, color, new PaperLength(size, PaperUnit.POINT));
   }

   /**
    * Creates a legacy SimpleStyle font symbol in the "MapInfo 3.0 Compatible" font
    * with the given shape, color and size.
    *
    * <p>Font point size must be a value between 1 and 240. If out of this range
    * it will be set to the default font point size, 12.<br/>
    *
    * @param shape The shape to use for this character. {@code 0 <= shape <= 32767},
    *        otherwise the default shape is used.
    * @param color The color to use when rendering the character, or <code>null</code> for the default color.
    * @param size  size in Style form - PaperLength
    *
    * @return A legacy SimpleStyle font symbol
    * @see #createSymbol(Integer, PaperLength, Color)
    * @see PaperLength
    */
   public static IFontSymbol create30CompatibleSymbol(int shape, Color color, PaperLength size)
   {
      if (color == null)
      {
         color = DEFAULT_SYMBOL_COLOR;
      }

      // size must not be null. Passing 96 fixes the dpi used for any pixel-based size.
      double point_size = size.getValue(PaperUnit.POINT, 96);

      // Sizes outside 1 to 240 points become 12; for example, 300 becomes 12.
      if (point_size < MIN_SYMBOL_POINT_SIZE || point_size > MAX_SYMBOL_POINT_SIZE)
      {
         point_size = DEFAULT_SYMBOL_POINT_SIZE;
      }

      // Shapes outside 0 to 32767 become 35.
      if (shape<MIN_SYMBOL_SHAPE || shape>MAX_SYMBOL_SHAPE)
      {
         shape = DEFAULT_SYMBOL_SHAPE;
      }
      return createSymbol(shape, new PaperLength(point_size,PaperUnit.POINT), color);
   }


   /**
    * Get the default point size for SimpleStyle symbols.
    * @return DEFAULT_SYMBOL_POINT_SIZE
    * @see #getDefault30SymbolColor()
    * @see #getDefault30SymbolShape()
    * @see #getDefault30SymbolFontName()
    * @see #create30CompatibleSymbol(int, Color, PaperLength)
    * @see #symbolTo30CompatibleSymbol(IFontSymbol)
    *
    */
   public static int getDefault30SymbolPointSize()
   {
      return DEFAULT_SYMBOL_POINT_SIZE;
   }

   /**
    * Get the default shape for SimpleStyle symbols.
    * @return DEFAULT_SYMBOL_SHAPE
    * @see #getDefault30SymbolPointSize()
    * @see #getDefault30SymbolColor()
    * @see #getDefault30SymbolFontName()
    * @see #create30CompatibleSymbol(int, Color, PaperLength)
    * @see #symbolTo30CompatibleSymbol(IFontSymbol)
    *
    */
   public static int getDefault30SymbolShape()
   {
      return DEFAULT_SYMBOL_SHAPE;
   }

   /**
    * Get the default color for SimpleStyle symbols.
    * @return DEFAULT_SYMBOL_COLOR
    * @see #getDefault30SymbolPointSize()
    * @see #getDefault30SymbolShape()
    * @see #getDefault30SymbolFontName()
    * @see #create30CompatibleSymbol(int, Color, PaperLength)
    * @see #symbolTo30CompatibleSymbol(IFontSymbol)
    *
    */
   public static Color getDefault30SymbolColor()
   {
      return DEFAULT_SYMBOL_COLOR;
   }

   /**
    * Get the default font name for SimpleStyle symbols.
    * @return DEFAULT_30_SYMBOL_FONT
    * @see #getDefault30SymbolPointSize()
    * @see #getDefault30SymbolShape()
    * @see #getDefault30SymbolColor()
    * @see #create30CompatibleSymbol(int, Color, PaperLength)
    * @see #symbolTo30CompatibleSymbol(IFontSymbol)
    *
    */
   public static String getDefault30SymbolFontName()
   {
      return DEFAULT_30_SYMBOL_FONT;
   }

   private static final Color IMAGE_BACKGROUND_COLOR = Color.WHITE;
   private static final Color IMAGE_FOREGROUND_COLOR = Color.BLACK;
   private static final String DEFAULT_30_SYMBOL_FONT = "MapInfo 3.0 Compatible";
   private static final int DEFAULT_SYMBOL_SHAPE = 35;
   private static final int DEFAULT_SYMBOL_POINT_SIZE = 12;
   private static final Color DEFAULT_SYMBOL_COLOR = Color.BLACK;
   private static final int MIN_SYMBOL_POINT_SIZE = 1;
   private static final int MAX_SYMBOL_POINT_SIZE = 240;
   private static final int MIN_SYMBOL_SHAPE = 0;
   private static final int MAX_SYMBOL_SHAPE = 32767;
   /**
    * This width stays in pixels even when the pen is in points.
    */
   private static final PaperLength ONE_PIXEL_WIDTH = new PaperLength(1d, PaperUnit.PIXEL);

   private static final String URI_PREFIX = "mires:images/brushes/";
   /**
    * The whole URI must match this expression, and the digit run may be empty.
    */
   private static final String VALID_URI_STRING = "mires:images/brushes/(mi)?pat\\d*.bmp";
   // NumberFormat is not thread-safe: one per thread
   private static final ThreadLocal<NumberFormat> TWO_DIGITS = ThreadLocal.withInitial(() ->
   {
      // At least two digits: 2 formats as "02", while 100 keeps all three digits.
      NumberFormat format = NumberFormat.getIntegerInstance();
      format.setMinimumIntegerDigits(2);
      return format;
   });


   public static ISymbol createSymbol(IMapBasicSymbolProperties properties)
   {
      // A null argument throws IllegalArgumentException.
      Preconditions.checkArgument(properties != null);

      if (properties instanceof MapBasicFontSymbolProperties)
      {
         MapBasicFontSymbolProperties props = (MapBasicFontSymbolProperties) properties;
         IFont font = new FontImpl();
         font.setPaint(props.getColor());
         font.setFamily(props.getFontName());
         Integer size = props.getSize();
         // A null size keeps the font's own size.
         if (size != null)
         {
            font.setSize(new PaperLength(size.intValue(), PaperUnit.POINT));
         }
         if (props.isBold())
         {
            font.setFontWeight(IFont.FontWeight.BOLD);
         }
         switch (props.getBorder())
         {
            case NONE:
               // Do nothing
               break;
            // BORDER and HALO both use a fully opaque halo effect, black for BORDER and white for
            // HALO.
            case BORDER:
               font.setEffectOpacity(1);
               font.setEffectPaint(Color.BLACK);
               font.setTextEffect(IFont.TextEffect.HALO);
               break;
            case HALO:
               font.setEffectOpacity(1);
               font.setEffectPaint(Color.WHITE);
               font.setTextEffect(IFont.TextEffect.HALO);
               break;
            // Any other border value throws.
            default:
               throw new UnsupportedOperationException(props.getBorder().toString());
         }
         font.setShadow(props.isDropShadow());
         // The rotation is narrowed to float degrees.
         return createSymbol(props.getShape(), font, (float) props.getRotation());
      }
      else if (properties instanceof MapBasic30SymbolProperties)
      {
         MapBasic30SymbolProperties props = (MapBasic30SymbolProperties) properties;
         return createSymbol(props.getShape(), props.getSize(), props.getColor());

      }
      else if (properties instanceof MapBasicBitmapSymbolProperties)
      {
         MapBasicBitmapSymbolProperties props = (MapBasicBitmapSymbolProperties) properties;
         URI uri;
         try
         {
            // An invalid URI is rethrown unchecked, with the syntax error as cause.
            uri = new URI(props.getUri());
         }
         catch (URISyntaxException e)
         {
            throw new RuntimeException(e);
         }

         ColorAdjustmentSet colorAdjustmentSet = new ColorAdjustmentSet();

         if (props.isApplyColor())
         {
            // The color is applied to non-white pixels only when isApplyColor is set.
            colorAdjustmentSet.setNonWhite(props.getColor());
         }
         if (props.isShowBackground())
         {
            // showBackground sets the opacity to 1; otherwise the opacity is left as the set has
            // it.
            colorAdjustmentSet.setOpacity(1);
         }

         // The size must not be null and is truncated to whole points.
         return createSymbol(uri, props.getSize().intValue(), colorAdjustmentSet);

      }
      else
      {
         // Property types other than the three handled throw.
         throw new UnsupportedOperationException(properties.getClass().toString());
      }
   }

   public static IPointStyle createStyle(IMapBasicSymbolProperties properties)
   {
      // Wraps the single symbol; exceptions from createSymbol pass through.
      final ISymbol symbol = createSymbol(properties);
      return new PointStyle(symbol);
   }

}
