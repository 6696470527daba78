package com.cytevik.customerpet;

public final class R$styleable {
		/** Attributes that can be used with a ButtonView.
   <p>Includes the following attributes:</p>
   <table>
   <colgroup align="left" />
   <colgroup align="left" />
   <tr><th>Attribute</th><th>Description</th></tr>
   <tr><td><code>{@link #ButtonView_setTextContent com.cytevik.customerpet:setTextContent}</code></td><td>设置按钮的文字内容</td></tr>
   </table>
   @see #ButtonView_setTextContent
 */
		public static final int[] ButtonView={
		0x7f01000c
	  };
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#setTextContent}
  attribute's value can be found in the {@link #ButtonView} array.


  <p>Must be a string value, which can contain HTML style formatting tags.

  @attr description
  */
	public static final int ButtonView_setTextContent=0;
	  	 /** Attributes that can be used with a MineItem.
   <p>Includes the following attributes:</p>
   <table>
   <colgroup align="left" />
   <colgroup align="left" />
   <tr><th>Attribute</th><th>Description</th></tr>
   <tr><td><code>{@link #MineItem_editable com.cytevik.customerpet:editable}</code></td><td>标识是否有下滑文字</td></tr>
   <tr><td><code>{@link #MineItem_hasMineLittleRightText com.cytevik.customerpet:hasMineLittleRightText}</code></td><td>最右边是否有文字</td></tr>
   <tr><td><code>{@link #MineItem_hasMineRightTextContent com.cytevik.customerpet:hasMineRightTextContent}</code></td><td>最右边文字内容</td></tr>
   <tr><td><code>{@link #MineItem_hasMinePic com.cytevik.customerpet:hasMinePic}</code></td><td>显示图片</td></tr>
   <tr><td><code>{@link #MineItem_mineImageRight com.cytevik.customerpet:mineImageRight}</code></td><td>返回按钮图片</td></tr>
   <tr><td><code>{@link #MineItem_mineLittleRighttext com.cytevik.customerpet:mineLittleRighttext}</code></td><td>标示右边是否有文字</td></tr>
   <tr><td><code>{@link #MineItem_minePic com.cytevik.customerpet:minePic}</code></td><td>mine图片显示</td></tr>
   <tr><td><code>{@link #MineItem_mineRightTextContent com.cytevik.customerpet:mineRightTextContent}</code></td><td>显示最右边的文字</td></tr>
   <tr><td><code>{@link #MineItem_mineTextContent com.cytevik.customerpet:mineTextContent}</code></td><td>显示文字内容</td></tr>
   </table>
   @see #MineItem_editable
   @see #MineItem_hasMineLittleRightText
   @see #MineItem_hasMineRightTextContent
   @see #MineItem_hasMinePic
   @see #MineItem_mineImageRight
   @see #MineItem_mineLittleRighttext
   @see #MineItem_minePic
   @see #MineItem_mineRightTextContent
   @see #MineItem_mineTextContent
 */
	public static final int[] MineItem={
		0x7f010003, 0x7f010004,
		0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
		0x7f010009, 0x7f01000a, 0x7f01000b
	  };
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#editable}
  attribute's value can be found in the {@link #MineItem} array.


  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

  @attr description
  */
	public static final int MineItem_editable=6;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#hasMineLittleRightText}
  attribute's value can be found in the {@link #MineItem} array.


  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

  @attr description
  */
	public static final int MineItem_hasMineLittleRightText=7;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#hasMineRightTextContent}
  attribute's value can be found in the {@link #MineItem} array.


  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

  @attr description
  */
	public static final int MineItem_hasMineRightTextContent=8;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#hasMinePic}
  attribute's value can be found in the {@link #MineItem} array.


  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

  @attr description
  */
	public static final int MineItem_hasMinePic=5;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#mineImageRight}
  attribute's value can be found in the {@link #MineItem} array.


  <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

  @attr description
  */
	public static final int MineItem_mineImageRight=0;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#mineLittleRighttext}
  attribute's value can be found in the {@link #MineItem} array.


  <p>Must be a string value, which can contain HTML style formatting tags.

  @attr description
  */
	public static final int MineItem_mineLittleRighttext=3;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#minePic}
  attribute's value can be found in the {@link #MineItem} array.


  <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

  @attr description
  */
	public static final int MineItem_minePic=2;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#mineRightTextContent}
  attribute's value can be found in the {@link #MineItem} array.


  <p>Must be a string value, which can contain HTML style formatting tags.

  @attr description
  */
	public static final int MineItem_mineRightTextContent=4;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#mineTextContent}
  attribute's value can be found in the {@link #MineItem} array.


  <p>Must be a string value, which can contain HTML style formatting tags.

  @attr description
  */
	public static final int MineItem_mineTextContent=1;
	  	 /** Attributes that can be used with a NavigationTitle.
   <p>Includes the following attributes:</p>
   <table>
   <colgroup align="left" />
   <colgroup align="left" />
   <tr><th>Attribute</th><th>Description</th></tr>
   <tr><td><code>{@link #NavigationTitle_imageLeft com.cytevik.customerpet:imageLeft}</code></td><td>显示图片的位置</td></tr>
   <tr><td><code>{@link #NavigationTitle_imageRight com.cytevik.customerpet:imageRight}</code></td><td>显示图片的位置</td></tr>
   <tr><td><code>{@link #NavigationTitle_textContent com.cytevik.customerpet:textContent}</code></td><td>中间文字</td></tr>
   </table>
   @see #NavigationTitle_imageLeft
   @see #NavigationTitle_imageRight
   @see #NavigationTitle_textContent
 */
	public static final int[] NavigationTitle={
		0x7f010000, 0x7f010001, 0x7f010002
	  };
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#imageLeft}
  attribute's value can be found in the {@link #NavigationTitle} array.


  <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

  @attr description
  */
	public static final int NavigationTitle_imageLeft=0;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#imageRight}
  attribute's value can be found in the {@link #NavigationTitle} array.


  <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

  @attr description
  */
	public static final int NavigationTitle_imageRight=1;
  /**
  <p>This symbol is the offset where the {@link com.cytevik.customerpet.R$attr#textContent}
  attribute's value can be found in the {@link #NavigationTitle} array.


  <p>Must be a string value, which can contain HTML style formatting tags.

  @attr description
  */
	public static final int NavigationTitle_textContent=2;
	  	}
