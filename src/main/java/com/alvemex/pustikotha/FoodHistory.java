package com.alvemex.pustikotha;

/**
 * One saved row of food_info: the food (only its id is set), the calories gained and the date.
 */
public class FoodHistory {
	private Food food;
	private float totalCal;
	private String date;

	public Food getFood() {
		return food;
	}

	public void setFood(Food food) {
		this.food = food;
	}

	public float getTotalCal() {
		return totalCal;
	}

	public void setTotalCal(float totalCal) {
		this.totalCal = totalCal;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
