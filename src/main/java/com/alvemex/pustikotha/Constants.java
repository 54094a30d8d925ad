/*
 * Holds the food catalogue as parallel arrays indexed by food position, plus category names and
 * icons, and builds Food objects from them. foodsByCat makes one Food per FOODS entry, taking
 * calorie, category, unit and unit size from the same index in the other arrays and passing the
 * name and unit text through convertText. It then filters the foods by category. CATS and catImage
 * share one index, the category id that cats stores for each food.
 */
package com.alvemex.pustikotha;

import java.util.ArrayList;

public class Constants {
	public static String About =	"আইডিয়া প্রদানকারীর নাম \n" + "ডা. রুবিনা সেন ডেপুটি প্রোগ্রাম \n"
					+ "ম্যানেজার ন্যাশনাল নিউট্রিশন সার্ভিস\n";

	public static String[] FOODS = { "কোমল পানীয়", "লেমন জুস", "কমলার জুস",
			"আপেলের জুস", "আনারসের জুস", "আমের জুস", "চা", "কফি", "ফ্রেঞ্চ ফ্রাইস",
			"চিজ বার্গার", "চিকেন বার্গার", "চিকেন স্যান্ডউইচ", "বিফ বার্গার",
			"ফ্রাইড চিকেন(নরমাল)", "ফ্রাইড চিকেন(লেগ)", "নুডলস", "ইলিশ", "রুই",
			"চিংড়ি", "গরু", "মুরগী", "খাসি", "আপেল", "আম", "কলা", "পেয়ারা",
			"আঙুর", "কাঁঠাল", "ভাত", "ডাল", "রুটি (আটা)", "রুটি (ময়দা)", "সুজি",
			"পনির", "দই (টক)", "দই (মিষ্টি)", "দুধ", "মাখন", "বাধাকপি", "ফুলকপি",
			"লাউ", "আলু", "শসা", "বেগুন", "গাজর", "লালশাক", "মুড়ি",
			"বিস্কুট", "চিপস" };
	/**
	 * Calorie value per food. foodsByCat reads index i of this array and of cats, unit and
	 * unitSize for each i below FOODS.length, so each needs at least that many entries.
	 */
	static float[] calorries = { 12, 29, 45, 46, 50, 65, 15, 5, 312, 300, 283,
			283, 287, 246, 277, 138, 273, 250, 242, 332, 214, 283, 52, 60, 89,
			68, 67, 95, 111, 105, 266, 361, 360, 350, 98, 179, 42, 71.7F, 25,
			25, 15, 77, 16, 25, 41, 23, 54, 49, 152 };
	/**
	 * Category id per food, indexing CATS and catImage; indices 16 to 18 hold 2, so foodsByCat(2)
	 * returns the foods with ids 16, 17 and 18.
	 */
	static int[] cats = { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2,
			2, 3, 3, 3, 4, 4, 4, 4, 4, 4, 8, 8, 8, 8, 8, 5, 5, 5, 5, 5, 7, 7, 7,
			7, 7, 7, 7, 7, 6, 6, 6 };
	static String[] unit = { "ml", "ml", "ml", "ml", "ml", "ml", "ml", "ml",
			"cup", "ti", "ti", "ti", "ti", "ti", "ti", "cup", "gm", "gm", "gm",
			"gm", "gm", "gm", "gm", "gm", "gm", "gm", "gm", "gm", "gm", "gm",
			"gm", "gm", "gm", "gm", "gm", "gm", "ml", "gm", "gm", "gm", "gm",
			"gm", "gm", "gm", "gm", "gm", "cup", "ti", "gm" };
	static int[] unitSize = { 30, 100, 100, 100, 100, 100, 100, 100, 1, 1, 1,
			1, 1, 1, 1, 1, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100,
			100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 10, 100,
			100, 100, 100, 100, 100, 100, 100, 1, 1, 100 };
	public static String[] CATS = { "পানীয়", "ফাস্টফুড", "মাছ", "মাংশ", "ফল",
			"দুগ্ধজাত খাবার", "হাল্কা খাবার", "শাক-সবজি", "শস্যজাতীয় খাবার" };
	public static int[] catImage = { R.drawable.drinks, R.drawable.fast_food,
			R.drawable.fish, R.drawable.meat, R.drawable.fruit,
			R.drawable.milk_made, R.drawable.light_food, R.drawable.veg,
			R.drawable.corn };

	static void make() {
	}

	/**
	 * Rebuilds the full list on each call, then returns every food when catId is -1, otherwise
	 * only those whose category equals catId; an unmatched id gives an empty list.
	 */
	public static ArrayList<Food> foodsByCat(int catId) {
		ArrayList<Food> foods = new ArrayList<Food>();
		String convertedUnit = null;
		for (int i = 0; i < FOODS.length; i++) {
			Food f = new Food();
			f.setId(i);
			f.setCatId(cats[i]);
			f.setCallorie(calorries[i]);
			f.setName(convertText(FOODS[i]));
			f.setUnitSize(unitSize[i]);
			// The == checks compare references and match because the unit entries are identical
			// literals, which Java interns; if none matches, convertedUnit keeps the previous
			// food's value, or null for the first.
			if (unit[i] == "ml")
				convertedUnit = convertText("মিলি");
			else if (unit[i] == "gm")
				convertedUnit = convertText("গ্রাম");
			else if (unit[i] == "cup")
				convertedUnit = convertText("কাপ");
			else if (unit[i] == "ti")
				convertedUnit = convertText("টি");
			f.setUnit(convertedUnit);
			foods.add(f);
		}

		ArrayList<Food> returnList = new ArrayList<Food>();

		if (catId != -1) {
			for (int i = 0; i < foods.size(); i++) {
				if (foods.get(i).getCatId() == catId) {
					returnList.add(foods.get(i));
				}
			}
		} else {
			for (int i = 0; i < foods.size(); i++) {
				returnList.add(foods.get(i));
			}
		}
		System.out.println("Returned Size" + returnList);
		return returnList;
	}

	/**
	 * Makes a new BijoyFontUtil per call and returns its convertUnicode2BijoyString result.
	 */
	static String convertText(String text) {
        BijoyFontUtil tfUtil=new BijoyFontUtil();
        String encoded=tfUtil.convertUnicode2BijoyString(text);
		return encoded;
	}
}
