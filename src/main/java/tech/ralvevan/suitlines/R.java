package tech.ralvevan.suitlines;

public final class R {
    private R () {}
    
    public static final class attr {
        /** <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
        "<code>#<i>argb</i></code>",
        "<code>#<i>rrggbb</i></code>", or
        "<code>#<i>aarrggbb</i></code>".
         */
        public static final int colorEdgeEffect=0x7f0400e0;
        /** <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
        "<code>#<i>argb</i></code>",
        "<code>#<i>rrggbb</i></code>", or
        "<code>#<i>aarrggbb</i></code>".
         */
        public static final int colorHint=0x7f0400e2;
        /** <p>May be an integer value, such as "<code>100</code>".
         */
        public static final int countOfY=0x7f040115;
        /** <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr>
<th>Constant</th>
<th>Value</th>
<th>Description</th>
</tr>
<tr>
<td><code>solid</code></td>
<td>0x00000000</td>
<td></td>
</tr>
<tr>
<td><code>dashed</code></td>
<td>0x00000001</td>
<td></td>
</tr>
</table>
         */
        public static final int lineStyle=0x7f040275;
        /** <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr>
<th>Constant</th>
<th>Value</th>
<th>Description</th>
</tr>
<tr>
<td><code>segment</code></td>
<td>0x00000000</td>
<td></td>
</tr>
<tr>
<td><code>curve</code></td>
<td>0x00000001</td>
<td></td>
</tr>
</table>
         */
        public static final int lineType=0x7f040276;
        /** <p>May be an integer value, such as "<code>100</code>".
         */
        public static final int maxOfVisible=0x7f0402a8;
        /** <p>May be a boolean value, such as "<code>true</code>" or
        "<code>false</code>".
         */
        public static final int needClickHint=0x7f0402fe;
        /** <p>May be a boolean value, such as "<code>true</code>" or
        "<code>false</code>".
         */
        public static final int needEdgeEffect=0x7f0402ff;
        /** <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
        "<code>#<i>argb</i></code>",
        "<code>#<i>rrggbb</i></code>", or
        "<code>#<i>aarrggbb</i></code>".
         */
        public static final int xyColor=0x7f0404ea;
        /** <p>May be an integer value, such as "<code>100</code>".
         */
        public static final int xySize=0x7f0404eb;
        
        private attr () {}
    }
    
    public static final class id {
        public static final int curve=0x7f090193;
        public static final int dashed=0x7f090198;
        public static final int segment=0x7f090508;
        public static final int solid=0x7f090551;
        
        private id () {}
    }
    
    public static final class string {
        public static final int app_name=0x7f120024;
        
        private string () {}
    }
    
    public static final class styleable {
        /** Attributes that can be used with a suitlines.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #suitlines_colorEdgeEffect tech.ralvevan.suitlines:colorEdgeEffect}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_colorHint tech.ralvevan.suitlines:colorHint}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_countOfY tech.ralvevan.suitlines:countOfY}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_lineStyle tech.ralvevan.suitlines:lineStyle}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_lineType tech.ralvevan.suitlines:lineType}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_maxOfVisible tech.ralvevan.suitlines:maxOfVisible}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_needClickHint tech.ralvevan.suitlines:needClickHint}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_needEdgeEffect tech.ralvevan.suitlines:needEdgeEffect}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_xyColor tech.ralvevan.suitlines:xyColor}</code></td><td></td></tr>
         <tr><td><code>{@link #suitlines_xySize tech.ralvevan.suitlines:xySize}</code></td><td></td></tr>
         </table>
         @see #suitlines_colorEdgeEffect
         @see #suitlines_colorHint
         @see #suitlines_countOfY
         @see #suitlines_lineStyle
         @see #suitlines_lineType
         @see #suitlines_maxOfVisible
         @see #suitlines_needClickHint
         @see #suitlines_needEdgeEffect
         @see #suitlines_xyColor
         @see #suitlines_xySize
         */
        public static final int[] suitlines={
                0x7f0400e0, 0x7f0400e2, 0x7f040115, 0x7f040275,
                0x7f040276, 0x7f0402a8, 0x7f0402fe, 0x7f0402ff,
                0x7f0404ea, 0x7f0404eb
        };
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#colorEdgeEffect}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>",
         "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         */
        public static final int suitlines_colorEdgeEffect=0;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#colorHint}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>",
         "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         */
        public static final int suitlines_colorHint=1;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#countOfY}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be an integer value, such as "<code>100</code>".
         */
        public static final int suitlines_countOfY=2;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#lineStyle}
         attribute's value can be found in the {@link #suitlines} array.
         <p>Must be one of the following constant values.</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         <tr><td><code>solid</code></td><td>0x00000000</td><td></td></tr>
         <tr><td><code>dashed</code></td><td>0x00000001</td><td></td></tr>
         </table>
         @attr ref tech.ralvevan.suitlines.R.attr#lineStyle
         */
        public static final int suitlines_lineStyle=3;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#lineType}
         attribute's value can be found in the {@link #suitlines} array.
         <p>Must be one of the following constant values.</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         <tr><td><code>segment</code></td><td>0x00000000</td><td></td></tr>
         <tr><td><code>curve</code></td><td>0x00000001</td><td></td></tr>
         </table>
         @attr ref tech.ralvevan.suitlines.R.attr#lineType
         */
        public static final int suitlines_lineType=4;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#maxOfVisible}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be an integer value, such as "<code>100</code>".
         */
        public static final int suitlines_maxOfVisible=5;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#needClickHint}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be a boolean value, such as "<code>true</code>" or
         "<code>false</code>".
         */
        public static final int suitlines_needClickHint=6;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#needEdgeEffect}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be a boolean value, such as "<code>true</code>" or
         "<code>false</code>".
         */
        public static final int suitlines_needEdgeEffect=7;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#xyColor}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>",
         "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         */
        public static final int suitlines_xyColor=8;
        /**
         <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#xySize}
         attribute's value can be found in the {@link #suitlines} array.
         <p>May be an integer value, such as "<code>100</code>".
         */
        public static final int suitlines_xySize=9;
        
        private styleable () {}
    }
}
