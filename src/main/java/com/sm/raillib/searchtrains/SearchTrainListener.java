package com.sm.raillib.searchtrains;

import com.sm.raillib.searchtrains.ui_models.SearchTrainModel;

/**
 * You will get back the search trains by using this listener
 */
public interface SearchTrainListener {
    /**
     * Method will call on success
     * @param stModel SearchTrainModel object
     */
    void onSuccess(SearchTrainModel stModel);

    /**
     * Method will call on error
     * @param message Error message
     */
    void onError(String message);
}
