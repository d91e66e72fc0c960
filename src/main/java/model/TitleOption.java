package model;

/**
 * One titled choice of a preview picker.
 */
public class TitleOption {
    private final String title;

    public TitleOption(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
