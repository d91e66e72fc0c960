package model;

/**
 * One choice of a preview option picker.
 */
public class SelectOption {
    private final String title;

    public SelectOption(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
