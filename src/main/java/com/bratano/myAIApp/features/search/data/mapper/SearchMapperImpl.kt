/*
 * Maps content-service label responses into cached search entities, and maps those entities
 * together with employee and search results into UI models for the global search screens. The two
 * `mapTo…AemEntity` methods build entities stamped with the current time. The other mappers read
 * those entities back for labels, icon paths and tab metadata, joining them with search data.
 * `getDashboardRoute` turns route keys into in-app destinations. It is shared by the landing
 * mapper, the action, policy and benefit result mappers, and `createPolicyCardDetail`. Date
 * strings are parsed as `yyyy-MM-dd`; a date that fails to parse, or a null one, becomes null and
 * then a fallback.
 */
package com.bratano.myAIApp.features.search.data.mapper

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.search.data.model.entity.LabelsActions
import com.bratano.myAIApp.features.search.data.model.entity.LabelsBenefits
import com.bratano.myAIApp.features.search.data.model.entity.LabelsEmployees
import com.bratano.myAIApp.features.search.data.model.entity.LabelsFilterPills
import com.bratano.myAIApp.features.search.data.model.entity.LabelsLandingPopularSearchItems
import com.bratano.myAIApp.features.search.data.model.entity.LabelsNoResultsFound
import com.bratano.myAIApp.features.search.data.model.entity.LabelsPolicies
import com.bratano.myAIApp.features.search.data.model.entity.LabelsPopularSearch
import com.bratano.myAIApp.features.search.data.model.entity.LabelsSearch
import com.bratano.myAIApp.features.search.data.model.entity.LabelsSearchBar
import com.bratano.myAIApp.features.search.data.model.entity.LabelsSearchPopover
import com.bratano.myAIApp.features.search.data.model.entity.LabelsViewProfileDialog
import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.labelsLandingPopularSearch
import com.bratano.myAIApp.features.search.data.model.response.AemSearchLandingResponse
import com.bratano.myAIApp.features.search.data.model.response.AemSearchResponse
import com.bratano.myAIApp.features.search.data.model.response.AllSearchData
import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.data.model.response.EmployeeProfileDetails
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchData
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchList
import com.bratano.myAIApp.features.search.data.model.response.GlobalSearchUIData
import com.bratano.myAIApp.features.search.data.model.response.SearchItem
import com.bratano.myAIApp.features.search.domain.model.ActionSearchUIData
import com.bratano.myAIApp.features.search.domain.model.AllSearchScreenUIData
import com.bratano.myAIApp.features.search.domain.model.CombinedSearchResults
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData
import com.bratano.myAIApp.features.search.presentation.ui.GlobalSearchItem
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myAIApp.utils.formatMonthYear
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.search.EmployeeDetailUIData
import com.bratano.myaiappcomponents.search.EmployeeProfileUIData
import com.bratano.myaiappcomponents.search.PolicyCardDetail
import com.bratano.myaiappcomponents.tab.TabData
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Has no state of its own, so one injected instance can serve any caller; every method builds a
 * new object from its arguments alone, apart from reading the system clock.
 */
class SearchMapperImpl @Inject constructor() : SearchMapper {
    /**
     * Each labels group is built even when its source is null, so the result never holds a null
     * group, only groups whose fields are null. Filter pills are the exception: they become an
     * empty list.
     */
    override fun mapToSearchAemEntity(aemResponse: AemSearchResponse): SearchAemEntity {
        val labelsSearchResults = aemResponse.labelsSearchResults
        val labelsSearchBar = labelsSearchResults?.labelsSearchBar
        // Icons are stored as the `iconSvg` path string only, not the whole icon object. Later
        // mappers turn these paths into full URLs with `prependBaseUrl`.
        val searchBar = LabelsSearchBar(
            labelPlaceholder = labelsSearchBar?.labelPlaceholder,
            labelSearch = labelsSearchBar?.labelSearch,
            iconSearch = labelsSearchBar?.iconSearch?.iconSvg,
            iconClose = labelsSearchBar?.iconClose?.iconSvg,
            iconArrowLeft = labelsSearchBar?.iconArrowLeft?.iconSvg
        )

        // A null pill list gives an empty list rather than null. An empty response list stays
        // empty.
        val filterPills = labelsSearchResults?.labelsFilterPills?.map { pill ->
            LabelsFilterPills(
                label = pill.label,
                value = pill.value,
                icon = pill.icon?.iconSvg,
                selectedIcon = pill.selectedIcon?.iconSvg,
                disabledIcon = pill.disabledIcon?.iconSvg
            )
        } ?: emptyList()

        val actions = labelsSearchResults?.labelsActions
        val labelsActions = LabelsActions(
            labelTitle = actions?.labelTitle,
            labelAction = actions?.labelAction,
            labelApplication = actions?.labelApplication,
            labelOpenLink = actions?.labelOpenLink,
            labelOpenApplication = actions?.labelOpenApplication,
            labelViewResults = actions?.labelViewResults,
            iconOpenInNew = actions?.iconOpenInNew?.iconSvg
        )

        val employees = labelsSearchResults?.labelsEmployees
        val labelsEmployees = LabelsEmployees(
            employees?.labelTitle,
            employees?.labelFunction,
            employees?.labelViewResults
        )

        val policies = labelsSearchResults?.labelsPolicies
        val labelsPolicies = LabelsPolicies(
            policies?.labelTitle,
            policies?.labelKnowMore,
            policies?.labelViewResults,
            policies?.iconArrowRight?.iconSvg
        )

        val benefits = labelsSearchResults?.labelsBenefits
        val labelsBenefits = LabelsBenefits(
            benefits?.labelTitle,
            benefits?.labelKnowMore,
            benefits?.labelViewResults,
            benefits?.iconArrowRight?.iconSvg
        )

        val labelsSearchPopover = labelsSearchResults?.labelsSearchPopover
        // The no-results and popular-search blocks stay null when the popover has none of them. A
        // present popular-search block with a null title gets an empty title instead.
        val labelsSearchPopoverEntity = LabelsSearchPopover(
            labelsNoResultsFound = labelsSearchPopover?.labelsNoResultsFound?.let { results ->
                LabelsNoResultsFound(
                    imageNoResultsFound = results.imageNoResultsFound?.imageSvg,
                    labelNoResultsFound = results.labelNoResultsFound
                )
            },
            labelsPopularSearch = labelsSearchPopover?.labelsPopularSearch?.let { search ->
                LabelsPopularSearch(
                    labelTitle = search.labelTitle ?: "",
                    iconStar = search.iconStar?.iconSvg,
                    iconSearch = search.iconSearch?.iconSvg,
                    iconEmployee = search.iconEmployee?.iconSvg,
                    iconPolicy = search.iconPolicy?.iconSvg,
                    iconBenefit = search.iconBenefit?.iconSvg,
                    iconAction = search.iconAction?.iconSvg
                )
            },
            labelActions = labelsSearchPopover?.labelActions,
            iconAddCircle = labelsSearchPopover?.iconAddCircle?.iconSvg,
            labelEmployees = labelsSearchPopover?.labelEmployees,
            iconPerson = labelsSearchPopover?.iconPerson?.iconSvg,
            labelPolicies = labelsSearchPopover?.labelPolicies,
            iconArticle = labelsSearchPopover?.iconArticle?.iconSvg,
            labelBenefits = labelsSearchPopover?.labelBenefits,
            iconDescriptionStarred = labelsSearchPopover?.iconDescriptionStarred?.iconSvg,
            labelViewAll = labelsSearchPopover?.labelViewAll
        )

        // The banner comes from the PNG field, while the ID card image and the icons come from SVG
        // fields.
        val labelsViewProfileDialog = labelsSearchResults?.labelsViewProfileDialog
        val labelsViewProfileDialogEntity = LabelsViewProfileDialog(
            labelTitle = labelsViewProfileDialog?.labelTitle,
            imageBanner = labelsViewProfileDialog?.imageBanner?.imagePng,
            labelDateOfJoining = labelsViewProfileDialog?.labelDateOfJoining,
            labelLocation = labelsViewProfileDialog?.labelLocation,
            labelFunction = labelsViewProfileDialog?.labelFunction,
            labelEmail = labelsViewProfileDialog?.labelEmail,
            labelReportingManager = labelsViewProfileDialog?.labelReportingManager,
            labelEducation = labelsViewProfileDialog?.labelEducation,
            labelPeopleReportingTo = labelsViewProfileDialog?.labelPeopleReportingTo,
            imageIdCard = labelsViewProfileDialog?.imageIdCard?.imageSvg,
            iconArrowRight = labelsViewProfileDialog?.iconArrowRight?.iconSvg,
            iconClose = labelsViewProfileDialog?.iconClose?.iconSvg,
            labelNoReportees = labelsViewProfileDialog?.labelNoReportees,
            labelReportees = labelsViewProfileDialog?.labelReportees,
            labelOrganisation = labelsViewProfileDialog?.labelOrganisation,
            labelGoOneLevelUp = labelsViewProfileDialog?.labelGoOneLevelUp,
            iconLongArrowUp = labelsViewProfileDialog?.iconLongArrowUp?.iconSvg,
            labelViewMore = labelsViewProfileDialog?.labelViewMore
        )

        // Arguments are passed by position, so their order must match the order of the
        // `LabelsSearch` constructor parameters; reordering either side would quietly put labels
        // in the wrong slots.
        val labelsSearch = LabelsSearch(
            searchBar,
            filterPills,
            labelsActions,
            labelsEmployees,
            labelsPolicies,
            labelsBenefits,
            labelsSearchPopoverEntity,
            labelsViewProfileDialogEntity
        )

        // The updatedAt timestamp is taken at mapping time, so any age checked against it counts
        // from this fetch, not from when the server produced the data.
        val searchAemItems = SearchAemEntity(
            id = 1,
            labelsSearch = labelsSearch,
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
        return searchAemItems
    }

    /**
     * Builds the landing entity with popular-search shortcuts. `leaveValue` only affects items
     * whose internal route resolves to the leave screen.
     */
    override fun mapToSearchLandingAemEntity(
        aemSearchLandingResponse: AemSearchLandingResponse,
        leaveValue: String?
    ): SearchLandingAemEntity {
        // External items keep their URL as it is. Internal items treat `redirectUrl` as a route
        // key, so "PAYROLL" becomes "payroll" and any key not listed in `getDashboardRoute`
        // becomes "dashboard". `icon` is read without a null check, so the response must supply an
        // icon for every item.
        val searchLandingItems = aemSearchLandingResponse.labelsPopularSearchItems.map { es ->
            LabelsLandingPopularSearchItems(
                label = es.label,
                value = es.value,
                redirectUrl = if(es.isExternal) es.redirectUrl else getDashboardRoute(es.redirectUrl, leaveValue),
                icon = es.icon.iconPng,
                isActive = es.isActive,
                isExternal = es.isExternal
            )
        }
        val searchLanding = labelsLandingPopularSearch(labelsPopularSearchItems = searchLandingItems)

        // Uses a different fixed id from the search-labels entity built above, and its `updatedAt`
        // is likewise the time of mapping.
        return SearchLandingAemEntity(
            id = 0,
            labelsPopularSearch = searchLanding,
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
    }

    /**
     * The landing entity may be null, but the search-labels entity is required; its labels fill in
     * the search bar, the close and back icons, and the no-results state.
     */
    override fun mapToGlobalSearchUIData(
        aemLandingEntity: SearchLandingAemEntity?,
        aemEntity: SearchAemEntity
    ): GlobalSearchUIData {
        // A null entity or popular-search list gives no landing items. A null isExternal is treated as
        // internal.
        val landingSearchItems: List<GlobalSearchItem> =
            aemLandingEntity?.labelsPopularSearch?.labelsPopularSearchItems?.map { item ->
                GlobalSearchItem(
                    label = Label(item.label),
                    value = item.value.orEmpty(),
                    imageUrl = item.icon.orEmpty().prependBaseUrl(),
                    redirectUrl = item.redirectUrl.orEmpty(),
                    isExternal = item.isExternal ?: false
                )
            } ?: emptyList()
        // Each `Label` here pairs the content-service text with a string resource; the resource
        // serves when the text is missing or empty.
        val searchLblStr = aemEntity.labelsSearch?.labelsSearchBar?.labelSearch.orEmpty()
        val searchLblResourceId = R.string.search_label
        // The back icon comes from the search bar's left-arrow field.
        val searchIconStr = aemEntity.labelsSearch?.labelsSearchBar?.iconArrowLeft.orEmpty()
        val closeIconStr = aemEntity.labelsSearch?.labelsSearchBar?.iconClose
        val noResultsStr =
            aemEntity.labelsSearch?.labelsSearchPopover?.labelsNoResultsFound?.labelNoResultsFound
        val noResultsResourceId = R.string.no_results_found

        // Every icon path is made an absolute URL through `prependBaseUrl`; a missing path is
        // first turned into an empty string.
        return GlobalSearchUIData(
            searchLabel = Label(searchLblStr, searchLblResourceId),
            crossIconLabel = closeIconStr.orEmpty().prependBaseUrl(),
            backIconLabel = searchIconStr.prependBaseUrl(),
            errorMessage = Label(noResultsStr, noResultsResourceId),
            errorIcon = aemEntity.labelsSearch?.labelsSearchPopover?.labelsNoResultsFound?.imageNoResultsFound.orEmpty()
                .prependBaseUrl(),
            defaultSearchItem = landingSearchItems
        )
    }

    /**
     * Builds one card per search hit. Each card carries the same `totalRecords` value, which
     * `combineSearchResults` later reads from the first card as the server-side total.
     */
    override fun mapToEmployeeDetailUIDataList(
        data: EmployeeSearchData,
        aemSearchData: SearchAemEntity
    ): List<EmployeeDetailUIData> {
        val labelsSearch = aemSearchData.labelsSearch
        // A null `searchDetails` gives an empty list. Null entries inside the list are still
        // mapped, and their fields become null.
        return data.searchDetails?.map { detail ->
            EmployeeDetailUIData(
                empId = detail?.employeeId,
                employeeImage = MyAIUtils.getScene7ImageUrl("${detail?.employeeId}"),
                joiningDate = detail?.dateOfJoining.let {
                    // A null date hits `it!!` inside this try, so it lands in the catch just like
                    // an unparseable one and yields a null joining date.
                    try {
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val dateObj = inputFormat.parse(it!!)

                        // The day is formatted as "d" and turned back into an Int, which drops any
                        // leading zero, so "2020-03-05" gives 5.
                        val dayInt = SimpleDateFormat("d", Locale.ENGLISH).format(dateObj).toInt()
                        val monthFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)

                        // The 11..13 check must come first, so that 11, 12 and 13 take the same
                        // suffix as the default instead of the ones for days ending in 1, 2 or 3.
                        // For example, "2020-03-21" gives day 21; 21 % 10 == 1 selects the second
                        // branch, and the result is 21 with that suffix followed by " March".
                        val suffix = when {
                            dayInt in 11..13 -> "\u1d57\u02b0"
                            dayInt % 10 == 1 -> "\u02e2\u1d57"
                            dayInt % 10 == 2 -> "\u207f\u1d48"
                            dayInt % 10 == 3 -> "\u02b3\u1d48"
                            else -> "\u1d57\u02b0"
                        }
                        "$dayInt$suffix ${monthFormat.format(dateObj)}"
                    } catch (e: Exception) {
                        // Parse failures are only printed to standard output and the card goes on
                        // without a date, so one bad record does not fail the whole list.
                        println("Error parsing date: ${e.message}")
                        null
                    }
                },
                empName = "${detail?.firstName ?: ""}${detail?.middleName?.let { " $it" } ?: ""}${detail?.lastName?.let { " $it" } ?: ""}",
                empFunction = detail?.functionDesc,
                jobTitle = detail?.jobTitle,
                empEmail = detail?.email,
                functionTitle = Label(labelsSearch?.labelsEmployees?.labelFunction?.let { "$it:" }, R.string.function_),
                empDepartment = detail?.function,
                totalCount = data.totalRecords
            )
        } ?: emptyList()
    }

    /**
     * Fills the profile dialog. Most value fields fall back to "-" when empty, so the dialog shows
     * a dash instead of a blank line.
     */
    override fun mapToEmployeeProfileUIData(
        aemSearchData: SearchAemEntity,
        details: EmployeeProfileDetails
    ): EmployeeProfileUIData {
        // The dialog labels come from the view-profile section of the entity, but the close icon
        // comes from the search bar section.
        return EmployeeProfileUIData(
            viewOrganizationLabel = Label("View Organisation Chart"),
            profileEmpID = details.employeeDetails?.employeeBasicDetails?.profileInfo?.employeeId.toString(),
            profileImage = MyAIUtils.getScene7ImageUrl("${details.employeeDetails?.employeeBasicDetails?.profileInfo?.employeeId}") ?: "",
            profileTitle = Label(aemSearchData.labelsSearch?.labelsViewProfileDialog?.labelTitle ?: ""),
            profileImageBanner = aemSearchData.labelsSearch?.labelsViewProfileDialog?.imageBanner.prependBaseUrl() ?: "",
            crossIcon = aemSearchData.labelsSearch?.labelsSearchBar?.iconClose.prependBaseUrl(),
            nameValue = "${details.employeeDetails?.employeeBasicDetails?.profileInfo?.firstName ?: ""} ${details.employeeDetails?.employeeBasicDetails?.profileInfo?.middleName ?: ""} ${details.employeeDetails?.employeeBasicDetails?.profileInfo?.lastName ?: ""}",
            department = details.employeeDetails?.employeeBasicDetails?.profileInfo?.jobTitle ?: "",
            doj = Label(aemSearchData.labelsSearch?.labelsViewProfileDialog?.labelDateOfJoining ?: ""),
            dojValue = (details.dateOfJoining.let {
                // "2020-03-05" becomes "05 Mar, 2020". A null date throws at `it!!` and is caught,
                // giving null, which the surrounding `?: ""` and `ifEmpty` turn into "-".
                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val dateObj = inputFormat.parse(it!!)
                    SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(dateObj)
                } catch (e: Exception) {
                    println("Error parsing date: ${e.message}")
                    null
                }
            } ?: "").ifEmpty { "-" },
            locationlabel = Label(aemSearchData.labelsSearch?.labelsViewProfileDialog?.labelLocation ?: ""),
            locationValue = details.employeeDetails?.employeeBasicDetails?.locationDesc.orEmpty().ifEmpty { "-" },
            functionLabel = Label(aemSearchData.labelsSearch?.labelsViewProfileDialog?.labelFunction ?: ""),
            functionValue = (details.functionDesc ?: "").ifEmpty { "-" },
            emailLabel = Label(aemSearchData.labelsSearch?.labelsViewProfileDialog?.labelEmail ?: ""),
            emailValue = (details.employeeDetails?.employeeBasicDetails?.profileInfo?.email ?: "").ifEmpty { "-" },
            reportingLabel = Label(aemSearchData.labelsSearch?.labelsViewProfileDialog?.labelReportingManager ?: ""),
            repoertingValue = ("${details.managerDetails?.employeeBasicDetails?.profileInfo?.firstName ?: ""} ${details.managerDetails?.employeeBasicDetails?.profileInfo?.middleName ?: ""}" + " ${details.managerDetails?.employeeBasicDetails?.profileInfo?.lastName.orEmpty()}").ifBlank { "-" },
            educationLabel = Label(aemSearchData.labelsSearch?.labelsViewProfileDialog?.labelEducation ?: ""),
            educationValue = run {
                // Joins the education parts in a fixed order, adding a separator only when
                // something has already been written. School "S", qualification "Q" and both dates
                // give "S\nQ\n<from> - <to>". Only a to-date gives that date alone, with no
                // leading " - ". Nothing at all gives "-".
                val educationDetails = StringBuilder()
                if (!details.educationInfo?.school.isNullOrEmpty()) {
                    educationDetails.append(details.educationInfo?.school)
                }
                if (!details.educationInfo?.qualificationName.isNullOrEmpty()) {
                    if (educationDetails.isNotEmpty()) educationDetails.append("\n")
                    educationDetails.append(details.educationInfo?.qualificationName)
                }
                // `formatMonthYear` is called twice for each date, once for the check and once for
                // the value, so it has to return the same result for the same input.
                if (!formatMonthYear(details.educationInfo?.fromDate).isNullOrEmpty()) {
                    if (educationDetails.isNotEmpty()) educationDetails.append("\n")
                    educationDetails.append(formatMonthYear(details.educationInfo?.fromDate))
                }
                if (!formatMonthYear(details.educationInfo?.toDate).isNullOrEmpty()) {
                    // The to-date is joined with " - ", not a line break, so it sits on the same
                    // line as the from-date when both are present.
                    if (educationDetails.isNotEmpty()) educationDetails.append(" - ")
                    educationDetails.append(formatMonthYear(details.educationInfo?.toDate))
                }
                educationDetails.toString().ifEmpty { "-" }
            }
        )
    }

    /**
     * Produces two views of one search result: a short recent-search popover and the full tabbed
     * results screen. Both are built from the same lists, so the tab states and counts agree with
     * the lists they show.
     */
    override fun combineSearchResults(
        employees: List<EmployeeDetailUIData>,
        data: AllSearchData?,
        aemSearchData: SearchAemEntity,
        leaveValue: String?
    ): CombinedSearchResults {
        // Popover employee rows wrap the email in parentheses; a null email becomes "()", and a
        // null id becomes 0.
        val searchRecentEmployee = employees.map { emp ->
            EmployeeSearchList(
                empId = emp?.empId ?: 0,
                name = emp?.empName ?: "",
                email = "(${emp?.empEmail.orEmpty()})"
            )
        }
        // Actions and policies are titled from `cardTitle`, but benefits from `categoryTitle`,
        // matching the fields `createPolicyCardDetail` reads for benefit cards.
        val searchRecentAction =
            data?.actionToolList?.searchItems.orEmpty().map { it -> CategoryItem(it.cardTitle.orEmpty()) }
        val searchRecentPolicy =
            data?.aiPolicyCfModelList?.searchItems.orEmpty().map { it -> CategoryItem(it.cardTitle.orEmpty()) }
        val searchRecentBenefit =
            data?.benefitsCfModelList?.searchItems.orEmpty().map { it -> CategoryItem(it.categoryTitle.orEmpty()) }
        // Items whose `appId` starts with "EN_" take their icon from `icon` and are tagged
        // "Action". All others, including a null `appId`, use `iconUrl` and are tagged
        // "Application".
        val searchAction =
            data?.actionToolList?.searchItems.orEmpty().map { it ->
                ActionSearchUIData(
                    cardDesc = it.cardDesc?.plaintext.orEmpty(),
                    cardTitleLabel = it.cardTitle,
                    iconUrl = if (it.appId?.startsWith("EN_") == true) {
                        (it.icon?.iconPng).prependBaseUrl()
                    } else {
                        it.iconUrl?.iconPng.prependBaseUrl()
                    },
                    isExternal = it.isExternal,
                    externalLink = it.linkPath,
                    linkIconUrl = aemSearchData.labelsSearch?.labelsActions?.iconOpenInNew.prependBaseUrl(),
                    redirectRoute = if (it.isExternal == false) {
                        // Only an explicit `isExternal == false` gets an in-app route; true or
                        // null gives the fixed "DASHBOARD" value, and the link itself is carried
                        // in `externalLink`.
                        getDashboardRoute(it.linkPath, leaveValue)
                    } else {
                        "DASHBOARD"
                    },
                    chipStatus = if (it.appId?.startsWith("EN_") == true) {
                        Label("Action")
                    } else {
                        Label("Application")
                    }
                )
            }
        // The description is plain text made from HTML by deleting anything between angle
        // brackets; the lazy pattern stops at the first ">", so "<p>Hi <b>all</b></p>" becomes "Hi
        // all".
        val searchPolicy =
            data?.aiPolicyCfModelList?.searchItems.orEmpty().map { it ->
                PolicyCardDetail(
                    policyImage = it.cardTeaserBanner?._path.prependBaseUrl(),
                    title = it.cardTitle,
                    description = it.cardDesc?.html?.replace("<.*?>".toRegex(), "").orEmpty(),
                    knowMore = Label(aemSearchData.labelsSearch?.labelsPolicies?.labelKnowMore),
                    rightArrowIcon = it.btnIcon.prependBaseUrl(),
                    isExternal = it.isExternal ?: false,
                    externalLink = if (it.isExternal == false) {
                        // As with actions, only an explicit false is routed in-app. A null
                        // `isExternal` is shown as false but still takes the external-link branch,
                        // and gets "" when no link is set.
                        getDashboardRoute(it.link, leaveValue)
                    } else {
                        it.externalLink ?: ""
                    }
                )
            }
        // Benefit cards share the policy card model and are built by `createPolicyCardDetail`, so
        // they also use the policy "know more" label.
        val searchBenefit =
            data?.benefitsCfModelList?.searchItems.orEmpty().map {
                createPolicyCardDetail(
                    aemSearchData,
                    it,
                    leaveValue
                )
            }
        // Each popover section shows at most the first three items of its list, in result order;
        // the full lists go only to the results screen.
        val recentSearchData = RecentSearchUIData(
            actionUrl = aemSearchData.labelsSearch?.labelsSearchPopover?.iconAddCircle.prependBaseUrl(),
            employeeUrl = aemSearchData.labelsSearch?.labelsSearchPopover?.iconPerson.prependBaseUrl(),
            actionTitleHeader = Label(
                aemSearchData.labelsSearch?.labelsSearchPopover?.labelActions, R.string.actions
            ),
            policyUrl = aemSearchData.labelsSearch?.labelsSearchPopover?.iconArticle.prependBaseUrl(),
            benefitsUrl = aemSearchData.labelsSearch?.labelsSearchPopover?.iconDescriptionStarred.prependBaseUrl(),
            employeeTitleHeader = Label(
                aemSearchData.labelsSearch?.labelsSearchPopover?.labelEmployees, R.string.employees
            ),
            policyTitleHeader = Label(aemSearchData.labelsSearch?.labelsSearchPopover?.labelPolicies, R.string.search_policies),
            benefitsTitleHeader = Label(aemSearchData.labelsSearch?.labelsSearchPopover?.labelBenefits, R.string.search_benefits),
            viewAllResult = Label(aemSearchData.labelsSearch?.labelsSearchPopover?.labelViewAll),
            employees = searchRecentEmployee.take(3),
            policies = searchRecentPolicy.take(3),
            actions = searchRecentAction.take(3),
            benefits = searchRecentBenefit.take(3)
        )

        // The "all" tab is disabled only when all four result lists are empty; each other tab is
        // disabled when its own list is empty.
        val isNoSearchFound = searchAction.isEmpty() && employees.isEmpty() && searchPolicy.isEmpty() && searchBenefit.isEmpty()

        // Each tab is looked up in `labelTabData` by its `value` key. A key that is absent gives a
        // null label, a prepended empty icon path and an empty `filterKey`, but the tab is still
        // listed. The order of this list is the order the tabs are shown in.
        val tabData = listOf(
            TabData(
                label = Label(
                    aemSearchData.labelsSearch?.labelTabData?.find { it.value == "all" }?.label
                ),
                icon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "all" }?.icon).prependBaseUrl(),
                selectedIcon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "all" }?.selectedIcon).prependBaseUrl(),
                filterKey = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "all" }?.value.orEmpty(),
                isDisabled = isNoSearchFound,
            ),
            TabData(
                label = Label(
                    aemSearchData.labelsSearch?.labelTabData?.find { it.value == "actions" }?.label
                ),
                icon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "actions" }?.icon).prependBaseUrl(),
                selectedIcon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "actions" }?.selectedIcon).prependBaseUrl(),
                filterKey = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "actions" }?.value.orEmpty(),
                isDisabled = searchAction.isEmpty(),
            ),
            TabData(
                label = Label(
                    aemSearchData.labelsSearch?.labelTabData?.find { it.value == "employees" }?.label
                ),
                icon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "employees" }?.icon).prependBaseUrl(),
                selectedIcon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "employees" }?.selectedIcon).prependBaseUrl(),
                filterKey = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "employees" }?.value.orEmpty(),
                isDisabled = employees.isEmpty(),
            ),
            TabData(
                label = Label(
                    aemSearchData.labelsSearch?.labelTabData?.find { it.value == "policies" }?.label
                ),
                icon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "policies" }?.icon).prependBaseUrl(),
                selectedIcon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "policies" }?.selectedIcon).prependBaseUrl(),
                filterKey = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "policies" }?.value.orEmpty(),
                isDisabled = searchPolicy.isEmpty(),
            ),
            TabData(
                label = Label(
                    aemSearchData.labelsSearch?.labelTabData?.find { it.value == "benefits" }?.label
                ),
                icon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "benefits" }?.icon).prependBaseUrl(),
                selectedIcon = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "benefits" }?.selectedIcon).prependBaseUrl(),
                filterKey = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "benefits" }?.value.orEmpty(),
                isDisabled = searchBenefit.isEmpty(),
            ),
        )
        // The employee count is the server-side total carried on the first card, not the size of
        // this page. For example, 10 cards with `totalRecords` 57 give 57; no cards give 0.
        val totalCount = employees.firstOrNull()?.totalCount ?: 0
        // Headers and icons for this screen come from the tab metadata, while the popover above
        // takes them from the popover labels, so the two can show different text for the same
        // section.
        val allSearchData = AllSearchScreenUIData(
            allLabel = Label(aemSearchData.labelsSearch?.labelTabData?.find { it.value == "all" }?.label),
            allUrl = (aemSearchData.labelsSearch?.labelTabData?.find { it.value == "all" }?.icon).prependBaseUrl(),

            actionUrl = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "actions" }?.icon.prependBaseUrl(),
            employeeUrl = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "employees" }?.icon.prependBaseUrl(),
            policyUrl = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "policies" }?.icon.prependBaseUrl(),

            actionTitleHeader = Label(aemSearchData.labelsSearch?.labelTabData?.find { it.value == "actions" }?.label),

            benefitsUrl = aemSearchData.labelsSearch?.labelTabData?.find { it.value == "benefits" }?.icon.prependBaseUrl(),

            employeeTitleHeader = Label(aemSearchData.labelsSearch?.labelTabData?.find { it.value == "employees" }?.label),

            policyTitleHeader = Label(aemSearchData.labelsSearch?.labelTabData?.find { it.value == "policies" }?.label),
            benefitsTitleHeader = Label(aemSearchData.labelsSearch?.labelTabData?.find { it.value == "benefits" }?.label),


            viewCountAction = if (searchAction.isNotEmpty()) {
                // The literal "{{ count }}" placeholder in the title is replaced with the list
                // size; 4 actions turn "{{ count }} actions" into "4 actions". A placeholder
                // written any other way is left as it is.
                Label(aemSearchData.labelsSearch?.labelsActions?.labelTitle?.replace("{{ count }}", searchAction.size.toString()))
            } else {
                Label("")
            },
            viewCountPolicies = if (searchPolicy.isNotEmpty()) {
                Label(aemSearchData.labelsSearch?.labelsPolicies?.labelTitle?.replace("{{ count }}", searchPolicy.size.toString()))
            } else {
                Label("")
            },
            viewCountEmployee = if (totalCount > 0) {
                // Employees use the view-results label with the server total, whereas actions and
                // policies use their title label with the list size.
                Label(aemSearchData.labelsSearch?.labelsEmployees?.labelViewResults?.replace("{{ count }}", totalCount.toString()))
            } else {
                Label("")
            },
            viewCountBenefits = if (searchBenefit.isNotEmpty()) {
                Label(aemSearchData.labelsSearch?.labelsBenefits?.labelViewResults?.replace("{{ count }}", searchBenefit.size.toString()))
            } else {
                Label("")
            },
            employees = employees,
            policies = searchPolicy,
            actions = searchAction,
            benefits = searchBenefit,
            tabs = tabData,
            totalCountEmployee = totalCount,
            viewMore = Label("View more")
        )
        // The popover data is passed by name and the screen data by position.
        return CombinedSearchResults(recentSearchData = recentSearchData, allSearchData)
    }

    /**
     * Kept in the companion so the routing and benefit-card helpers can be called without a mapper
     * instance.
     */
    companion object {

        fun createPolicyCardDetail(
            aemSearchData: SearchAemEntity,
            action: SearchItem,
            leaveValue: String?
        ): PolicyCardDetail {
            // Reads the category fields (`categoryTeaserBanner`, `categoryTitle`,
            // `categoryShortDesc`), not the card fields used for policy results, and strips HTML
            // tags from the description in the same way.
            return PolicyCardDetail(
                policyImage = action.categoryTeaserBanner?._path.prependBaseUrl(),
                title = action.categoryTitle,
                description = action.categoryShortDesc?.html?.replace("<.*?>".toRegex(), "")
                    .orEmpty(),
                knowMore = Label(aemSearchData.labelsSearch?.labelsPolicies?.labelKnowMore),
                rightArrowIcon = action.btnIcon.prependBaseUrl(),
                isExternal = action.isExternal ?: false,
                externalLink = if (action.isExternal == false) {
                    // Only an explicit false routes in-app; true or null uses `externalLink`, and
                    // a missing link becomes "".
                    getDashboardRoute(action.link, leaveValue)
                } else {
                    action.externalLink.orEmpty()
                }
            )
        }

        /**
         * Matching on the route key is exact and case-sensitive, so "payroll" or a null route
         * falls to "dashboard". For "LEAVE", only a `leaveValue` equal to "false" in any case,
         * such as "FALSE", gives "leaves"; null or any other value gives
         * "international_leaves_landing". "MY_DOCUMENTS" and "MY_DOCUMENT" lead to the same route.
         */
        fun getDashboardRoute(route: String?,leaveValue: String?): String =
            when (route) {
                "BENEFITS" -> "webView/benefits"
                "PAYROLL" -> "payroll"
                "LEAVE" -> if ("false".equals(leaveValue, ignoreCase = true)) "leaves" else "international_leaves_landing"
                "TRIPS" -> "trips"
                "HOLIDAY_CALENDAR" -> "holiday_calendar"
                "SERVICE_REQUEST" -> "webView/Service Request"
                "MY_DOCUMENTS" -> "my_docs/0/"
                "MY_DOCUMENT" -> "my_docs/0/"
                else -> "dashboard"
            }

    }
}
