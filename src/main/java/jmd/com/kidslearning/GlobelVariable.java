/*
 * Holds the current category that every screen shares: its number, resource-name prefix, Hindi
 * title and item count. Screens reach it by casting getApplicationContext(), which only works
 * while this class is the app's Application. setImageName_TotalImage fills all four fields
 * together from one category number, keeping them consistent, and AboutCategory, Teaching and the
 * quiz setup read them back. The values live only in memory for the life of the process.
 */
package jmd.com.kidslearning;

import android.app.Application;

public class GlobelVariable extends Application {

    /**
     * CategoryID stays 0, and the strings stay null, until the first call to
     * setImageName_TotalImage.
     */
    private int CategoryID;
    private String SelectedImage,ItemNameHindi;
    private int MaxImage;

    /**
     * Maps the numbers 1 to 11 to a category, and any other number leaves every field unchanged.
     * For example, 7 gives "fruit" with MaxImage 20, so screens expect resources named fruit1
     * through fruit20. MaxImage is therefore the highest item number, not a count starting at 0.
     */
    public void setImageName_TotalImage(int CategoryID)
    {
        switch (CategoryID)
        {
            case 1:
                setCategoryID(1);
                setSelectedImage("computer");
                setItemNameHindi("कम्प्यूटर");
                setMaxImage(16);
                break;
            case 2:
                setCategoryID(2);
                setSelectedImage("vehicle");
                setItemNameHindi("वाहन");
                setMaxImage(13);
                break;
            case 3:
                setCategoryID(3);
                setSelectedImage("bodypart");
                setItemNameHindi("शरिर के अंग");
                setMaxImage(16);
                break;
            case 4:
                setCategoryID(4);
                setSelectedImage("color");
                setItemNameHindi("रंग");
                setMaxImage(15);
                break;
            case 5:
                setCategoryID(5);
                setSelectedImage("animals");
                setItemNameHindi("जानवर");
                setMaxImage(13);
                break;
            case 6:
                setCategoryID(6);
                setSelectedImage("birds");
                setItemNameHindi("पक्षी");
                setMaxImage(14);
                break;
            case 7:
                setCategoryID(7);
                setSelectedImage("fruit");
                setItemNameHindi("फल");
                setMaxImage(20);
                break;
            case 8:
                setCategoryID(8);
                setSelectedImage("vegetable");
                setItemNameHindi("सब्जियां");
                setMaxImage(20);
                break;

            case 9:
                setCategoryID(9);
                setSelectedImage("games");
                setItemNameHindi("खेल");
                setMaxImage(12);
                break;

            case 10:
                setCategoryID(10);
                setSelectedImage("dailyuse");
                setItemNameHindi("दैनिक वस्तु");
                setMaxImage(15);
                break;

            case 11:
                setCategoryID(11);
                setSelectedImage("electronic");
                setItemNameHindi("बिजली का समान");
                setMaxImage(10);
                break;
        }
    }
    public String getSelectedImage() {
        return SelectedImage;
    }
    /**
     * Each single setter changes one field only; setImageName_TotalImage is the way to change all
     * four in step.
     */
    public void setSelectedImage(String selectedImage) {
        SelectedImage = selectedImage;
    }
    public String getItemNameHindi() {
        return ItemNameHindi;
    }
    public void setItemNameHindi(String itemNameHindi) {
        ItemNameHindi = itemNameHindi;
    }
    public int getMaxImage() {
        return MaxImage;
    }
    public void setMaxImage(int maxImage) {
        MaxImage = maxImage;
    }
    public int getCategoryID() {
        return CategoryID;
    }
    public void setCategoryID(int categoryID) {
        this.CategoryID = categoryID;
    }
}
