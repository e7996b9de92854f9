/*
 * Builds a full-screen popup that shows 27 selectable community buttons, highlights the one the
 * user taps and reports that choice to other listeners as a text message. The constructor inflates
 * the layout, has initView look up the buttons and wire their click handlers, then configures the
 * window and its cancel, confirm and touch handling. The only shared state is the chosen id and
 * the button array, which changeCurrBtn uses to keep exactly one button highlighted. Confirming
 * broadcasts the current id through the ListenerManager singleton and closes the window;
 * cancelling closes it without sending anything.
 */
package com.example.uefun6.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.uefun6.R;
import com.example.uefun6.entity.CommunityListData;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;

/**
 * The popup also registers itself with ListenerManager as an IListener when it is built, so it is
 * a listener as well as the sender of the selection message.
 */
public class SelectCommunityPopupWindow extends PopupWindow implements IListener {

	/**
	 * Each button is kept both as its own field, for its click handler, and in arr_btn, for the
	 * highlight loop.
	 */
	private Button btn_2,btn_3,btn_1,btn_4,btn_5,btn_6,btn_7,btn_8,btn_9,btn_10,btn_11,btn_12,btn_13,btn_14,btn_15,
	btn_16,btn_17,btn_18,btn_19,btn_20,btn_21,btn_22,btn_23,btn_24,btn_25,btn_26,btn_27;
	private LinearLayout ll_cancel;
	private TextView tv_oncilk;
	private CommunityListData communityListData;
	/**
	 * Holds the 1-based community number that is sent on confirm; button btn_N (array index N-1)
	 * sets it to N, and it starts at 1 to match the first button being highlighted by default.
	 */
	private int shequ_id = 1;
	/**
	 * Filled by initView with btn_1 to btn_27 at indexes 0 to 26, so the index passed to
	 * changeCurrBtn is always one less than the matching shequ_id.
	 */
	private Button[] arr_btn;
	private View mMenuView;
	
	/**
	 * Kept so changeCurrBtn can reach the resources that supply the two button backgrounds.
	 */
	private Context context;
	
	/**
	 * The warning is suppressed because changeCurrBtn loads drawables with the single-argument
	 * getDrawable.
	 */
	@SuppressWarnings("deprecation")
	public SelectCommunityPopupWindow(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ListenerManager.getInstance().registerListtener(this);
		this.context = context;
		
		// The view must be inflated before initView runs, since every lookup there goes through
		// mMenuView.
		mMenuView = inflater.inflate(R.layout.layout_popupwindow_select, null);
		
		ll_cancel= (LinearLayout) mMenuView.findViewById(R.id.ll_cancel);
		tv_oncilk= (TextView) mMenuView.findViewById(R.id.tv_oncilk);
		initView();
		
		tv_oncilk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends the current selection as text, for example "shequ=5" after tapping btn_5,
				// then closes the popup.
				ListenerManager.getInstance().sendBroadCast("shequ="+shequ_id);
				dismiss();
			}
		});
		
		ll_cancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		});
		// The popup fills the whole screen, and its window is focusable so it receives input while
		// it is shown.
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.SucessDialog);
		// ARGB value with alpha 0x80, a half-transparent black laid over the screen behind the
		// popup.
		ColorDrawable dw = new ColorDrawable(0x80000000);
		this.setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// Reads the top edge and the width of the inner pop_layout at the moment of the
				// touch, so the values follow the current layout.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int right = mMenuView.findViewById(R.id.pop_layout).getWidth();
				int y=(int) event.getY();
				int x=(int) event.getX();
				// The release point is compared with those two values, and the popup is dismissed
				// when the comparison holds, but only on ACTION_UP, not on the press or a move.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y<height || x<right||y < right || x< height) {
						dismiss();
					}
				}
				// Returning true consumes every touch on the root view, whether or not it led to a
				// dismissal.
				return true;
			}
		});

	}
	
	/**
	 * Runs once from the constructor and needs mMenuView already inflated; it fills arr_btn before
	 * calling changeCurrBtn, because that method loops over the array.
	 */
	public void initView(){
		btn_1 = (Button) mMenuView.findViewById(R.id.btn_1);
		btn_2 = (Button) mMenuView.findViewById(R.id.btn_2);
		btn_3 = (Button) mMenuView.findViewById(R.id.btn_3);
		btn_4 = (Button) mMenuView.findViewById(R.id.btn_4);
		btn_5 = (Button) mMenuView.findViewById(R.id.btn_5);
		btn_6 = (Button) mMenuView.findViewById(R.id.btn_6);
		btn_7 = (Button) mMenuView.findViewById(R.id.btn_7);
		btn_8 = (Button) mMenuView.findViewById(R.id.btn_8);
		btn_9 = (Button) mMenuView.findViewById(R.id.btn_9);
		btn_10 = (Button) mMenuView.findViewById(R.id.btn_10);
		
		btn_11 = (Button) mMenuView.findViewById(R.id.btn_11);
		btn_12 = (Button) mMenuView.findViewById(R.id.btn_12);
		btn_13 = (Button) mMenuView.findViewById(R.id.btn_13);
		btn_14 = (Button) mMenuView.findViewById(R.id.btn_14);
		btn_15 = (Button) mMenuView.findViewById(R.id.btn_15);
		btn_16 = (Button) mMenuView.findViewById(R.id.btn_16);
		btn_17 = (Button) mMenuView.findViewById(R.id.btn_17);
		btn_18 = (Button) mMenuView.findViewById(R.id.btn_18);
		btn_19 = (Button) mMenuView.findViewById(R.id.btn_19);
		btn_20 = (Button) mMenuView.findViewById(R.id.btn_20);
		
		btn_21 = (Button) mMenuView.findViewById(R.id.btn_21);
		btn_22 = (Button) mMenuView.findViewById(R.id.btn_22);
		btn_23 = (Button) mMenuView.findViewById(R.id.btn_23);
		btn_24 = (Button) mMenuView.findViewById(R.id.btn_24);
		btn_25 = (Button) mMenuView.findViewById(R.id.btn_25);
		btn_26 = (Button) mMenuView.findViewById(R.id.btn_26);
		btn_27 = (Button) mMenuView.findViewById(R.id.btn_27);
		
		// The array size must stay equal to the number of buttons, because changeCurrBtn walks the
		// whole array and would fail on an empty slot.
		arr_btn = new Button[27];
		arr_btn[0] = btn_1;
		arr_btn[1] = btn_2;
		arr_btn[2] = btn_3;
		arr_btn[3] = btn_4;
		arr_btn[4] = btn_5;
		arr_btn[5] = btn_6;
		arr_btn[6] = btn_7;
		arr_btn[7] = btn_8;
		arr_btn[8] = btn_9;
		arr_btn[9] = btn_10;
		arr_btn[10] = btn_11;
		arr_btn[11] = btn_12;
		arr_btn[12] = btn_13;
		arr_btn[13] = btn_14;
		arr_btn[14] = btn_15;
		arr_btn[15] = btn_16;
		arr_btn[16] = btn_17;
		arr_btn[17] = btn_18;
		arr_btn[18] = btn_19;
		arr_btn[19] = btn_20;
		arr_btn[20] = btn_21;
		arr_btn[21] = btn_22;
		arr_btn[22] = btn_23;
		arr_btn[23] = btn_24;
		arr_btn[24] = btn_25;
		arr_btn[25] = btn_26;
		arr_btn[26] = btn_27;
		
		// Highlights btn_1 by default, which matches the starting shequ_id of 1.
		changeCurrBtn(0);
		
		// Each handler repeats the same pattern: it highlights its own button by its 0-based
		// index, then stores its 1-based id; btn_7, for example, calls changeCurrBtn(6) and sets
		// shequ_id to 7.
		btn_1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(0);
				shequ_id = 1;
			}
		});
		
		btn_2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(1);
				shequ_id = 2;
			}
		});
		
		btn_3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(2);
				shequ_id = 3;
			}
		});
		btn_4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(3);
				shequ_id = 4;
			}
		});
		btn_5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(4);
				shequ_id = 5;
			}
		});
		btn_6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(5);
				shequ_id = 6;
			}
		});
		btn_7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(6);
				shequ_id = 7;
			}
		});
		btn_8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(7);
				shequ_id = 8;
			}
		});
		btn_9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(8);
				shequ_id = 9;
			}
		});
		
		btn_10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(9);
				shequ_id = 10;
			}
		});
		
		btn_11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(10);
				shequ_id = 11;
			}
		});
		
		btn_12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(11);
				shequ_id = 12;
			}
		});
		
		btn_13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(12);
				shequ_id = 13;
			}
		});
		
		btn_14.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(13);
				shequ_id = 14;
			}
		});
		
		btn_15.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(14);
				shequ_id = 15;
			}
		});
		
		btn_16.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(15);
				shequ_id = 16;
			}
		});
		
		btn_17.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(16);
				shequ_id = 17;
			}
		});
		
		btn_18.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(17);
				shequ_id = 18;
			}
		});
		
		btn_19.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(18);
				shequ_id = 19;
			}
		});
		
		btn_20.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(19);
				shequ_id = 20;
			}
		});
		
		btn_21.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(20);
				shequ_id = 21;
			}
		});
		
		btn_22.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(21);
				shequ_id = 22;
			}
		});
		
		btn_23.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(22);
				shequ_id = 23;
			}
		});
		
		btn_24.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(23);
				shequ_id = 24;
			}
		});
		
		btn_25.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(24);
				shequ_id = 25;
			}
		});
		
		btn_26.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(25);
				shequ_id = 26;
			}
		});
		
		btn_27.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCurrBtn(26);
				shequ_id = 27;
			}
		});
		
	}
	
	/**
	 * Expects position to lie between 0 and 26, since any other value is out of range for arr_btn.
	 */
	private void changeCurrBtn(int position){
		for (int i = 0; i < arr_btn.length; i++) {
			// First resets every button to the normal background, so the button highlighted before
			// loses its highlight.
			arr_btn[i].setBackground(context.getResources().getDrawable(R.drawable.select_shequ_bg));
		}
		// Then gives only the chosen button the selected background, so exactly one button ends up
		// highlighted.
		arr_btn[position].setBackground(context.getResources().getDrawable(R.drawable.select_shequ_bg_on));
	}

	/**
	 * Required by IListener, which receives messages sent through ListenerManager.
	 */
	@Override
	public void notifyAllActivity(String text) {
		
	}

}
