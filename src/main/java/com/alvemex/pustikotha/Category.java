package com.alvemex.pustikotha;

/**
 * One food category as CatagoryList shows it.
 */
public class Category {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
