/*
 * Signs up a new user, opens the pets screen from the mine tab, and drives the add, edit and
 * delete flows and the two-step breed choice, checking the pets list after each. The test builds
 * the pets screen itself from the intent the mine tab started and keeps it under a controller.
 * This lets addPet pause and resume it as if the user had come back from the form. Screens opened
 * for a result are opened with AppDriver.openNext, and their answers are handed back with
 * receiveResult, innermost first, using the request intent peeked before each screen opened. The
 * list is compared as text built from each adapter row.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.cytevik.application.PetApplication;
import com.cytevik.stubserver.StubServer;
import com.cytevik.vo.SideBar;
import com.cytevik.vo.SortModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** M4 my pets, M5 adding, M6 editing and M7 deleting a pet, with the photo and breed choice. */
public class PetTest extends AppTest {

	private MainActivity main;
	private ActivityController<MyLovePetActivity> pets;

	/** The device clock shows today, as a phone's does (Robolectric's starts in 1970); the pets list tells ages by it. */
	@Before
	public void setClock() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
	}

	/** Signs up, opens the mine tab and from it the pets screen, kept under its controller so that it can pause and resume. */
	private MyLovePetActivity openMyPets(String phone) {
		main = AppDriver.startSignedUp(phone, "secret4");
		// Waits until the application's getList no longer returns null before opening the mine
		// tab.
		assertTrue(AppDriver.waitFor(() -> ((PetApplication) main.getApplication()).getList() != null));
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		return reopenMyPets();
	}

	private MyLovePetActivity reopenMyPets() {
		main.loadedFragments[2].getView().findViewById(R.id.mine_my_pet).performClick();
		// Robolectric records the started activity but does not launch it, so the pets screen is
		// built from that intent; the new controller replaces any earlier one held in pets.
		pets = Robolectric.buildActivity(MyLovePetActivity.class, AppDriver.nextIntent(main)).setup();
		return pets.get();
	}

	/** The rows of the pets list: "name|breed|age|sex icon". */
	private static List<String> rows(MyLovePetActivity screen) {
		List<String> rows = new ArrayList<String>();
		ListView list = screen.petListView;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is made fresh from the adapter, so this reads the data even for rows that
			// are not laid out on screen.
			View row = list.getAdapter().getView(i, null, list);
			// The sex is read from the icon's resource: the male drawable counts as "male" and any
			// other as "female".
			int sex = shadowOf(((ImageView) row.findViewById(R.id.item_sexImageView)).getDrawable()).getCreatedFromResId();
			rows.add(text(row, R.id.item_petnameTextView) + "|" + text(row, R.id.item_typeTextView) + "|"
					+ text(row, R.id.item_agetextView) + "|" + (sex == R.drawable.male ? "male" : "female"));
		}
		return rows;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Chooses a picture in the gallery from the photo choice screen that the app opened, and hands its answer back. */
	private static void pickFromGallery(Activity from, int width, int height) throws IOException {
		ShadowActivity.IntentForResult choice = shadowOf(from).peekNextStartedActivityForResult();
		SelectPhoto select = AppDriver.openNext(from);
		ShadowDialog.getLatestDialog().findViewById(R.id.openPhones).performClick();
		Intent gallery = shadowOf(select).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		// The picture is written to the app's external files dir and returned as a file URI in the
		// result's data, as a gallery app answers ACTION_GET_CONTENT.
		File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "gallery.png");
		MineTest.writePicture(picture, width, height);
		shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		shadowOf(from).receiveResult(choice.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
	}

	/** Chooses the animal type, then the breed by its name, in the two screens that the pet form opens. */
	private static void chooseBreed(AddLovePetActivity form, int type, String breed) {
		form.varietyLayout.performClick();
		ShadowActivity.IntentForResult typeRequest = shadowOf(form).peekNextStartedActivityForResult();
		SelectPetTypeActivity types = AppDriver.openNext(form);
		click(types.petTypeListView, type);
		ShadowActivity.IntentForResult breedRequest = shadowOf(types).peekNextStartedActivityForResult();
		SelectSubPetTypeActivity breeds = AppDriver.openNext(types);
		// Clicks every breed whose name matches; with a unique name, exactly one row is clicked.
		for (int i = 0; i < breeds.adapter.getCount(); i++) {
			if (breeds.sortList.get(i).getName().equals(breed)) {
				click(breeds.listView, i);
			}
		}
		// Answers go back innermost first: the breed screen's result to the type screen, then the
		// type screen's result to the form.
		shadowOf(types).receiveResult(breedRequest.intent, shadowOf(breeds).getResultCode(), shadowOf(breeds).getResultIntent());
		shadowOf(form).receiveResult(typeRequest.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
	}

	private static void click(ListView list, int position) {
		// The row view is made fresh from the adapter, and the position also serves as the item
		// id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static void chooseSex(AddLovePetActivity form, boolean female) {
		form.sexLayout.performClick();
		// In the sex dialog, ll_item1 stands for male and ll_item2 for female.
		ShadowDialog.getLatestDialog().findViewById(female ? R.id.ll_item2 : R.id.ll_item1).performClick();
	}

	private static void chooseBirthday(AddLovePetActivity form, Calendar day) {
		form.birthdayLayout.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Sets the chosen day and confirms with the positive button; the idle step lets the form
		// take the date.
		picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppDriver.idle(10);
	}

	/** The first day of this month, the given number of years ago, so that the list shows the age as whole years. */
	private static Calendar yearsAgo(int years) {
		Calendar day = Calendar.getInstance();
		// For example, with years 2 this gives the first day of this month two years back, which
		// the list shows as age 2 whatever today's day of the month is.
		day.add(Calendar.YEAR, -years);
		day.set(Calendar.DAY_OF_MONTH, 1);
		return day;
	}

	private AddLovePetActivity newForm() {
		pets.get().addButton.performClick();
		return AppDriver.openNext(pets.get());
	}

	/** Adds a pet through the form that the pets screen's add button opens, and comes back to the pets screen. */
	private AddLovePetActivity addPet(String name, int type, String breed, boolean female, int years) throws IOException {
		AddLovePetActivity form = newForm();
		// The form's photo view opens the photo choice screen; the 48×36 picture picked here is
		// later expected in the list at 48 wide.
		form.avatarView.performClick();
		pickFromGallery(form, 48, 36);
		form.nicknameEdit.setText(name);
		chooseBreed(form, type, breed);
		chooseSex(form, female);
		chooseBirthday(form, yearsAgo(years));
		form.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(form::isFinishing));
		// Pausing and resuming the pets screen stands in for coming back to it from the form, so
		// the screen shows the new pet.
		pets.pause().resume();
		return form;
	}

	@Test
	public void addedPetIsListedWithItsPhotoBreedSexAndAge() throws IOException {
		openMyPets("13410000001");
		// A new user starts with no pets.
		assertEquals(0, pets.get().petListView.getAdapter().getCount());
		AddLovePetActivity form = addPet("豆豆", 0, "柯基", true, 2);
		assertEquals("狗-柯基", form.varietyText.getText().toString());
		assertEquals("女", form.sexText.getText().toString());
		// The breed, the female choice and petTags are read back from the form; petTags is
		// compared as the exact text the form built.
		assertEquals("[0,3]", form.petTags);
		assertEquals("添加成功", AppDriver.lastToast());
		assertTrue(AppDriver.waitFor(() -> rows(pets.get()).size() == 1));
		assertEquals("豆豆|柯基|2岁|female", rows(pets.get()).get(0));
		// The avatar loads asynchronously, and avatarWidth gives -1 until the row is laid out with
		// its bitmap, so waitFor keeps polling.
		assertTrue(AppDriver.waitFor(() -> avatarWidth(pets.get(), 0) == 48));
	}

	/** The width of the picture that the list's row shows as the pet's avatar. */
	private static int avatarWidth(MyLovePetActivity screen, int row) {
		// getChildAt only returns laid-out rows and gives null otherwise; that case becomes -1
		// below.
		View child = screen.petListView.getChildAt(row);
		Drawable d = child == null ? null
				: ((ImageView) child.findViewById(R.id.lovepetingo_itemavatarImageView)).getDrawable();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
	}

	@Test
	public void myPetsShowsEveryPetTheServerHoldsForTheUser() throws IOException {
		openMyPets("13410000002");
		addPet("豆豆", 0, "柯基", true, 2);
		addPet("咪咪", 1, "布偶猫", false, 3);
		pets.get().finish();
		// After finish and userPause the list opens as a new screen, so both rows have to come
		// from the saved data, in the order they were added.
		userPause();
		MyLovePetActivity again = reopenMyPets();
		assertTrue(AppDriver.waitFor(() -> rows(again).size() == 2));
		// The second pet was added with female set to false, so its icon reads as male.
		assertEquals("[豆豆|柯基|2岁|female, 咪咪|布偶猫|3岁|male]", rows(again).toString());
	}

	@Test
	public void editedPetIsSavedAndTheListShowsTheChange() throws IOException {
		openMyPets("13410000003");
		addPet("豆豆", 0, "柯基", true, 2);
		addPet("咪咪", 1, "布偶猫", false, 3);
		assertTrue(AppDriver.waitFor(() -> rows(pets.get()).size() == 2));
		// Tapping row 1 opens the form filled in with that pet; the request is peeked so the
		// form's answer can be handed back.
		click(pets.get().petListView, 1);
		ShadowActivity.IntentForResult request = shadowOf(pets.get()).peekNextStartedActivityForResult();
		AddLovePetActivity form = AppDriver.openNext(pets.get());
		assertEquals("咪咪", form.nicknameEdit.getText().toString());
		assertEquals("男", form.sexText.getText().toString());
		assertEquals("猫-布偶猫", form.varietyText.getText().toString());
		form.nicknameEdit.setText("团子");
		// Type 2 with its breed replaces the cat breed; sex and birthday are left alone, so the
		// age stays 3.
		chooseBreed(form, 2, "仓鼠");
		form.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(form::isFinishing));
		assertEquals("修改成功", AppDriver.lastToast());
		// The edit form answers with RESULT_OK, which is handed to the pets screen before that
		// screen resumes.
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		shadowOf(pets.get()).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		pets.pause().resume();
		assertTrue(AppDriver.waitFor(() -> rows(pets.get()).get(1).startsWith("团子")));
		assertEquals("[豆豆|柯基|2岁|female, 团子|仓鼠|3岁|male]", rows(pets.get()).toString());
	}

	@Test
	public void longPressDeletesAPetAfterConfirmation() throws IOException {
		openMyPets("13410000004");
		addPet("豆豆", 0, "柯基", true, 2);
		addPet("咪咪", 1, "布偶猫", false, 3);
		ListView list = pets.get().petListView;
		assertTrue(AppDriver.waitFor(() -> rows(pets.get()).size() == 2));
		// The long-press listener is called directly; position 0 is the first pet.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button keeps both pets.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppDriver.idle(10);
		assertEquals(2, rows(pets.get()).size());
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定要删除该宠物吗?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(AppDriver.waitFor(() -> rows(pets.get()).size() == 1));
		pets.get().finish();
		// A new pets screen still shows one pet, the second one added, so the deletion persists
		// beyond the old screen.
		MyLovePetActivity again = reopenMyPets();
		assertTrue(AppDriver.waitFor(() -> rows(again).size() == 1));
		assertEquals("咪咪|布偶猫|3岁|male", rows(again).get(0));
	}

	@Test
	public void newPetNeedsAPhotoABreedAndABirthdayAndTheServerANickname() throws IOException {
		openMyPets("13410000005");
		// Three forms each lack one required part and must be stopped by the form itself with the
		// same toast: the first has no photo, the second no breed, the third no birthday.
		AddLovePetActivity form = newForm();
		form.nicknameEdit.setText("豆豆");
		chooseBreed(form, 0, "柯基");
		chooseBirthday(form, yearsAgo(1));
		form.findViewById(R.id.select_style_complete).performClick();
		assertEquals("请完善宠物信息", AppDriver.lastToast());
		form.finish();
		form = newForm();
		form.avatarView.performClick();
		pickFromGallery(form, 48, 36);
		// This form has neither a breed nor a nickname.
		chooseBirthday(form, yearsAgo(1));
		form.findViewById(R.id.select_style_complete).performClick();
		assertEquals("请完善宠物信息", AppDriver.lastToast());
		form.finish();
		form = newForm();
		form.avatarView.performClick();
		pickFromGallery(form, 48, 36);
		chooseBreed(form, 0, "柯基");
		form.findViewById(R.id.select_style_complete).performClick();
		assertEquals("请完善宠物信息", AppDriver.lastToast());
		// With photo, breed and birthday in place, the form sends the pet even though it has no
		// nickname. The refusal comes back later as a different toast, and the form stays open.
		chooseBirthday(form, yearsAgo(1));
		form.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(() -> "请填写宠物昵称和品种".equals(AppDriver.lastToast())));
		assertTrue(!form.isFinishing());
	}

	@Test
	public void breedsAreSortedByTheirPinyinInitialAndTheSideBarJumpsToALetter() {
		openMyPets("13410000006");
		AddLovePetActivity form = newForm();
		form.varietyLayout.performClick();
		SelectPetTypeActivity types = AppDriver.openNext(form);
		// Three animal types are offered; index 1 is the cat type, and index 0 is used as the dog
		// type.
		assertEquals(3, types.petTypeListView.getAdapter().getCount());
		assertEquals("猫", types.petTypeListView.getAdapter().getItem(1));
		click(types.petTypeListView, 0);
		SelectSubPetTypeActivity breeds = AppDriver.openNext(types);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < breeds.adapter.getCount(); i++) {
			View row = breeds.adapter.getView(i, null, breeds.listView);
			TextView head = (TextView) row.findViewById(R.id.catalog);
			// A row shows its letter heading only when it starts a new letter group, so each
			// letter appears once, before its first breed.
			shown.add((head.getVisibility() == View.VISIBLE ? head.getText() + ":" : "") + text(row, R.id.title));
		}
		// 博美 shares the letter B with 比熊, so it shows no heading.
		assertEquals("[B:比熊, 博美, H:哈士奇, J:金毛, K:柯基, L:拉布拉多, S:萨摩耶, T:泰迪, Z:中华田园犬]", shown.toString());
		// Touches the middle of the eighth of letters.length equal slices of the side bar's
		// height, the slice the test expects to be H; the list then selects position 2, the first
		// breed under H.
		float y = (7.5f / SideBar.letters.length) * breeds.sideBar.getHeight();
		breeds.sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		assertEquals("H", breeds.dialog.getText().toString());
		assertEquals(2, breeds.listView.getSelectedItemPosition());
	}

	/** A type with no breeds is chosen at once; breeds that start with no letter stay in the server's order under #. */
	@Test
	public void typeWithoutBreedsIsChosenAtOnceAndBreedsWithoutALetterKeepTheirOrder() {
		StubServer server = AppDriver.connect();
		// setAnimalTypes returns the types it replaces, and the finally block puts them back so
		// that later tests get the usual types.
		JSONArray animals = server.setAnimalTypes(JSON.parseArray("[{\"animalType\":\"0\",\"desc\":\"兔\"},"
				+ "{\"animalType\":\"1\",\"desc\":\"其他\",\"subType\":[\"1号品种\",\"龙猫\",\"2号品种\",\"3号品种\"]}]"));
		try {
			openMyPets("13410000007");
			AddLovePetActivity form = newForm();
			form.varietyLayout.performClick();
			ShadowActivity.IntentForResult typeRequest = shadowOf(form).peekNextStartedActivityForResult();
			SelectPetTypeActivity types = AppDriver.openNext(form);
			click(types.petTypeListView, 0);
			// Type 0 has no subType, so clicking it finishes the type screen at once, and the form
			// shows the type name alone with no breed part.
			assertTrue(types.isFinishing());
			shadowOf(form).receiveResult(typeRequest.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
			assertEquals("兔", form.varietyText.getText().toString());
			form.varietyLayout.performClick();
			SelectPetTypeActivity again = AppDriver.openNext(form);
			click(again.petTypeListView, 1);
			SelectSubPetTypeActivity breeds = AppDriver.openNext(again);
			List<String> shown = new ArrayList<String>();
			for (SortModel breed : breeds.sortList) {
				shown.add(breed.getSortLetters() + ":" + breed.getName());
			}
			// 龙猫 gets a letter and comes first; the three names that start with a digit go under #
			// after it, still in the order the server sent them.
			assertEquals("[L:龙猫, #:1号品种, #:2号品种, #:3号品种]", shown.toString());
		} finally {
			server.setAnimalTypes(animals);
		}
	}
}
