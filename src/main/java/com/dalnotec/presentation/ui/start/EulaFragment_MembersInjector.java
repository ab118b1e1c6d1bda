/*
 * Fills the injected fields of an EulaFragment from twenty javax.inject providers held by the
 * injector. The providers are fixed at construction, through either the constructor or the static
 * create factory, and are only read when injectMembers runs. Each run calls get on every provider
 * once and stores the results straight into the fragment. The logger is declared on the base
 * fragment, so it is set through that base's own injector before the fragment's nineteen fields
 * are written one by one through the public static inject methods. Those methods are public, so a
 * single field can also be set on its own.
 */
package com.dalnotec.presentation.ui.start;

import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.AuthRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.EulaRepo;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.SubsidiaryRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EulaFragment_MembersInjector implements MembersInjector<EulaFragment> {
  /**
   * Every provider field is final and assigned once in the constructor, and the injector holds no
   * other state. One instance can therefore inject any number of fragments, each getting whatever
   * the providers return at the moment of injection.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ProviderRepo> providerRepoProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<IssueRepo> issueRepoProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<SubsidiaryRepo> subsidiaryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  /**
   * prefHelper and phoneStateHelper come from packages other than the data store, yet they are
   * held and injected exactly like the repository providers.
   */
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<AssetRepo> assetRepoProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<EulaRepo> eulaRepoProvider;

  /**
   * Parameters arrive in the same order as the fields are declared and injected. Each parameter
   * has a different Provider type argument, so passing them in the wrong order fails to compile
   * rather than wiring the wrong repository. No argument is checked for null here; a null provider
   * only fails with a NullPointerException when injectMembers calls get on it.
   */
  public EulaFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<AuthRepo> authRepoProvider,
      Provider<ProviderRepo> providerRepoProvider,
      Provider<StoreRepo> storeRepoProvider,
      Provider<AuditRepo> auditRepoProvider,
      Provider<IssueRepo> issueRepoProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<SubsidiaryRepo> subsidiaryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<TradeRepo> tradeRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<AssetRepo> assetRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<EulaRepo> eulaRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.authRepoProvider = authRepoProvider;
    this.providerRepoProvider = providerRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.issueRepoProvider = issueRepoProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.subsidiaryRepoProvider = subsidiaryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.assetRepoProvider = assetRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.eulaRepoProvider = eulaRepoProvider;
  }

  /**
   * Static factory that only forwards its twenty arguments, in the same order, to the constructor.
   * Its result is typed as the MembersInjector interface rather than this concrete class.
   */
  public static MembersInjector<EulaFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<AuthRepo> authRepoProvider,
      Provider<ProviderRepo> providerRepoProvider,
      Provider<StoreRepo> storeRepoProvider,
      Provider<AuditRepo> auditRepoProvider,
      Provider<IssueRepo> issueRepoProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<SubsidiaryRepo> subsidiaryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<TradeRepo> tradeRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<AssetRepo> assetRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<EulaRepo> eulaRepoProvider) {
    return new EulaFragment_MembersInjector(loggerProvider, authRepoProvider, providerRepoProvider, storeRepoProvider, auditRepoProvider, issueRepoProvider, statusRepoProvider, userInfoRepoProvider, subsidiaryRepoProvider, priorityRepoProvider, categoryRepoProvider, tradeRepoProvider, proposalRepoProvider, providerAssignmentRepoProvider, prefHelperProvider, phoneStateHelperProvider, workOrderRepoProvider, assetRepoProvider, feedbackRepoProvider, eulaRepoProvider);
  }

  /**
   * Writes all twenty fields in a fixed order: the base-class logger first, then the fragment's
   * own fields from authRepo to eulaRepo. Nothing is rolled back, so if any get call throws, the
   * fields set before it keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(EulaFragment instance) {
    // The logger field belongs to the base fragment type, so its assignment is delegated to the
    // base fragment's injector instead of a method in this class.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each following line pairs one provider with the matching static inject method. The value
    // from get is stored unchanged, so a null result leaves a null field on the fragment.
    injectAuthRepo(instance, authRepoProvider.get());
    injectProviderRepo(instance, providerRepoProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
    injectIssueRepo(instance, issueRepoProvider.get());
    injectStatusRepo(instance, statusRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectSubsidiaryRepo(instance, subsidiaryRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectTradeRepo(instance, tradeRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectProviderAssignmentRepo(instance, providerAssignmentRepoProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectAssetRepo(instance, assetRepoProvider.get());
    injectFeedbackRepo(instance, feedbackRepoProvider.get());
    // eulaRepo is set last. If injectMembers returns normally every field has been written, but a
    // failure in any earlier get leaves this one unset.
    injectEulaRepo(instance, eulaRepoProvider.get());
  }

  /**
   * The annotation names, by its fully qualified name, the fragment field this method writes. The
   * method itself is a plain assignment with no check, so it overwrites any earlier value,
   * including with null.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.authRepo")
  public static void injectAuthRepo(EulaFragment instance, AuthRepo authRepo) {
    // Direct field access from this class requires authRepo on EulaFragment to be non-private.
    // Both classes share a package, so package-private access is enough.
    instance.authRepo = authRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.providerRepo")
  public static void injectProviderRepo(EulaFragment instance, ProviderRepo providerRepo) {
    instance.providerRepo = providerRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.storeRepo")
  public static void injectStoreRepo(EulaFragment instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.auditRepo")
  public static void injectAuditRepo(EulaFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.issueRepo")
  public static void injectIssueRepo(EulaFragment instance, IssueRepo issueRepo) {
    instance.issueRepo = issueRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.statusRepo")
  public static void injectStatusRepo(EulaFragment instance, StatusRepo statusRepo) {
    instance.statusRepo = statusRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.userInfoRepo")
  public static void injectUserInfoRepo(EulaFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.subsidiaryRepo")
  public static void injectSubsidiaryRepo(EulaFragment instance, SubsidiaryRepo subsidiaryRepo) {
    instance.subsidiaryRepo = subsidiaryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.priorityRepo")
  public static void injectPriorityRepo(EulaFragment instance, PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.categoryRepo")
  public static void injectCategoryRepo(EulaFragment instance, CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.tradeRepo")
  public static void injectTradeRepo(EulaFragment instance, TradeRepo tradeRepo) {
    instance.tradeRepo = tradeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.proposalRepo")
  public static void injectProposalRepo(EulaFragment instance, ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  /**
   * Same single-assignment pattern as the other inject methods: calling it alone sets only
   * providerAssignmentRepo and leaves every other field untouched.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.providerAssignmentRepo")
  public static void injectProviderAssignmentRepo(EulaFragment instance,
      ProviderAssignmentRepo providerAssignmentRepo) {
    instance.providerAssignmentRepo = providerAssignmentRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.prefHelper")
  public static void injectPrefHelper(EulaFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(EulaFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.workOrderRepo")
  public static void injectWorkOrderRepo(EulaFragment instance, WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.assetRepo")
  public static void injectAssetRepo(EulaFragment instance, AssetRepo assetRepo) {
    instance.assetRepo = assetRepo;
  }

  /**
   * Like each inject method here, this one can be called again after injectMembers to replace one
   * dependency, because it simply reassigns the field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.feedbackRepo")
  public static void injectFeedbackRepo(EulaFragment instance, FeedbackRepo feedbackRepo) {
    instance.feedbackRepo = feedbackRepo;
  }

  /**
   * Writes the eulaRepo field that injectMembers sets in its final step. Calling it twice keeps
   * only the second value.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.EulaFragment.eulaRepo")
  public static void injectEulaRepo(EulaFragment instance, EulaRepo eulaRepo) {
    instance.eulaRepo = eulaRepo;
  }
}
