/*
 * Holds one food's id, category id, calories per unit amount, name and unit, and carries it
 * between activities as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * six fields in the same order: int id, int catId, float callorie, String name, int unitSize,
 * String unit. A parcel stores no field names, so a field added or moved on one side only shifts
 * every later value on read.
 */
package com.alvemex.pustikotha;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One food of the Constants tables. Parcelable, so FoodList can hand it to foodDesc under "Food".
 */
public class Food implements Parcelable {
	private int id;
	private int catId;
	/**
	 * Calories per unitSize of unit; foodDesc reads the field directly.
	 */
	float callorie;
	private String name;
	private int unitSize;
	private String unit;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCatId() {
		return catId;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public float getCallorie() {
		return callorie;
	}

	public void setCallorie(float callorie) {
		this.callorie = callorie;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getUnitSize() {
		return unitSize;
	}

	public void setUnitSize(int unitSize) {
		this.unitSize = unitSize;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Override
	public int describeContents() {
		// None of the fields is a file descriptor, so no content flag is reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the read order in createFromParcel below.
		dest.writeInt(id);
		dest.writeInt(catId);
		dest.writeFloat(callorie);
		dest.writeString(name);
		dest.writeInt(unitSize);
		dest.writeString(unit);
	}

	public static final Parcelable.Creator<Food> CREATOR = new Parcelable.Creator<Food>() {
		public Food createFromParcel(Parcel in) {
			// Fields are assigned directly on a fresh Food, in the order writeToParcel wrote them.
			Food f = new Food();
			f.id = in.readInt();
			f.catId = in.readInt();
			f.callorie = in.readFloat();
			f.name = in.readString();
			f.unitSize = in.readInt();
			f.unit = in.readString();
			return f;
		}

		public Food[] newArray(int size) {
			return new Food[size];
		}
	};
}
