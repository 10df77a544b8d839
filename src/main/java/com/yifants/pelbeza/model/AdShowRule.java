package com.yifants.pelbeza.model;

/** Whether a self-served ad of a type may show on a page. */
public final class AdShowRule {

    /**
     * Only when the SDK's data has the type's placement, and on the pages it names (any page when
     * it names none; a null page is no particular page).
     */
    public static boolean canShow(String adType, String page) {
        PlacementConfig config = PlacementStore.getInstance().getPlacementConfig(adType);
        return config != null && (page == null || config.pages == null || config.pages.isEmpty()
                || config.pages.contains(page));
    }

    private AdShowRule() {
    }
}
