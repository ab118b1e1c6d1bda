/*
 * Builds FeedbackWoViewModel instances for Dagger from four use-case providers. The constructor
 * only stores the providers. Each get call resolves all four and passes them in a fixed order to
 * newInstance, which calls the view model constructor. create and newInstance are static entry
 * points, so a caller can build either the factory or a single view model without the other.
 */
package com.dalnotec.presentation.ui.feedback.reviews.viewmodel;

import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase;
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase;
import com.dalnotec.domain.interactor.feedback.PostWorkOrderReviewUseCase;
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackWoViewModel_Factory implements Factory<FeedbackWoViewModel> {
    /**
     * One provider for each view model constructor argument; the four are read only inside get.
     */
    private final Provider<GetFeedbackWoUseCase> getFeedbackWoUseCaseProvider;

    private final Provider<PostWorkOrderReviewUseCase> postWorkOrderReviewUseCaseProvider;

    private final Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider;

    private final Provider<GetFeedbackQuestionsUseCase> getFeedbackQuestionsUseCaseProvider;

    public FeedbackWoViewModel_Factory(
            Provider<GetFeedbackWoUseCase> getFeedbackWoUseCaseProvider,
            Provider<PostWorkOrderReviewUseCase> postWorkOrderReviewUseCaseProvider,
            Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider,
            Provider<GetFeedbackQuestionsUseCase> getFeedbackQuestionsUseCaseProvider) {
        this.getFeedbackWoUseCaseProvider = getFeedbackWoUseCaseProvider;
        this.postWorkOrderReviewUseCaseProvider = postWorkOrderReviewUseCaseProvider;
        this.getWorkOrderByIdUseCaseProvider = getWorkOrderByIdUseCaseProvider;
        this.getFeedbackQuestionsUseCaseProvider = getFeedbackQuestionsUseCaseProvider;
    }

    @Override
    public FeedbackWoViewModel get() {
        // Every call builds a new view model. Whether those view models share use case objects
        // depends on how the providers are bound, not on this class.
        return newInstance(getFeedbackWoUseCaseProvider.get(), postWorkOrderReviewUseCaseProvider.get(), getWorkOrderByIdUseCaseProvider.get(), getFeedbackQuestionsUseCaseProvider.get());
    }

    public static FeedbackWoViewModel_Factory create(
            Provider<GetFeedbackWoUseCase> getFeedbackWoUseCaseProvider,
            Provider<PostWorkOrderReviewUseCase> postWorkOrderReviewUseCaseProvider,
            Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider,
            Provider<GetFeedbackQuestionsUseCase> getFeedbackQuestionsUseCaseProvider) {
        return new FeedbackWoViewModel_Factory(getFeedbackWoUseCaseProvider, postWorkOrderReviewUseCaseProvider, getWorkOrderByIdUseCaseProvider, getFeedbackQuestionsUseCaseProvider);
    }

    /**
     * Arguments are passed by position, so their order must match the FeedbackWoViewModel
     * constructor: feedback, review post, work order by id, then questions.
     */
    public static FeedbackWoViewModel newInstance(GetFeedbackWoUseCase getFeedbackWoUseCase,
                                                  PostWorkOrderReviewUseCase postWorkOrderReviewUseCase, GetWorkOrderByIdUseCase getWorkOrderByIdUseCase, GetFeedbackQuestionsUseCase getFeedbackQuestionsUseCase) {
        return new FeedbackWoViewModel(getFeedbackWoUseCase, postWorkOrderReviewUseCase, getWorkOrderByIdUseCase, getFeedbackQuestionsUseCase);
    }
}
