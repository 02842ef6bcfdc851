/*
 * Holds ready-made content for the search feature as top-level vals: quick links and popular
 * searches, a full set of search-result labels and icon paths, policy and benefit cards, employee
 * lists and a profile, an all-results screen, recent searches, and reportee records. The values
 * cover response-layer models, domain UI models and shared component UI models, so this one file
 * can feed any of those layers. There are no functions. Every value is built once, in declaration
 * order, on first access to the file's properties. Later values read earlier ones, so keep each
 * value below what it references. Several pairs hold equal content as separately built objects, so
 * editing one declaration leaves its twin unchanged.
 */
package com.bratano.myAIApp.features.search.data.mockdata

import com.bratano.myAIApp.features.search.data.model.response.CardDesc
import com.bratano.myAIApp.features.search.data.model.response.CardTeaserBanner
import com.bratano.myAIApp.features.search.data.model.response.CategoryDetailBanner
import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.data.model.response.CategoryLongDesc
import com.bratano.myAIApp.features.search.data.model.response.CategoryShortDesc
import com.bratano.myAIApp.features.search.data.model.response.CategoryTeaserBanner
import com.bratano.myAIApp.features.search.data.model.response.DisabledIcon
import com.bratano.myAIApp.features.search.data.model.response.EmployeeBasicDetailsReportee
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchDetail
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchList
import com.bratano.myAIApp.features.search.data.model.response.IconAction
import com.bratano.myAIApp.features.search.data.model.response.IconAddCircle
import com.bratano.myAIApp.features.search.data.model.response.IconArrowLeft
import com.bratano.myAIApp.features.search.data.model.response.IconArrowRight
import com.bratano.myAIApp.features.search.data.model.response.IconArticle
import com.bratano.myAIApp.features.search.data.model.response.IconBenefit
import com.bratano.myAIApp.features.search.data.model.response.IconClose
import com.bratano.myAIApp.features.search.data.model.response.IconDescriptionStarred
import com.bratano.myAIApp.features.search.data.model.response.IconEmployee
import com.bratano.myAIApp.features.search.data.model.response.IconLongArrowUp
import com.bratano.myAIApp.features.search.data.model.response.IconOpenInNew
import com.bratano.myAIApp.features.search.data.model.response.IconPerson
import com.bratano.myAIApp.features.search.data.model.response.IconPolicy
import com.bratano.myAIApp.features.search.data.model.response.IconSearch
import com.bratano.myAIApp.features.search.data.model.response.IconStar
import com.bratano.myAIApp.features.search.data.model.response.Icons
import com.bratano.myAIApp.features.search.data.model.response.ImageBanner
import com.bratano.myAIApp.features.search.data.model.response.ImageIdCard
import com.bratano.myAIApp.features.search.data.model.response.ImageNoResultsFound
import com.bratano.myAIApp.features.search.data.model.response.LabelsActions
import com.bratano.myAIApp.features.search.data.model.response.LabelsBenefits
import com.bratano.myAIApp.features.search.data.model.response.LabelsEmployees
import com.bratano.myAIApp.features.search.data.model.response.LabelsFilterPills
import com.bratano.myAIApp.features.search.data.model.response.LabelsNoResultsFound
import com.bratano.myAIApp.features.search.data.model.response.LabelsPolicies
import com.bratano.myAIApp.features.search.data.model.response.LabelsPopularSearch
import com.bratano.myAIApp.features.search.data.model.response.LabelsSearchBar
import com.bratano.myAIApp.features.search.data.model.response.LabelsSearchPopover
import com.bratano.myAIApp.features.search.data.model.response.LabelsSearchResults
import com.bratano.myAIApp.features.search.data.model.response.LabelsViewProfileDialog
import com.bratano.myAIApp.features.search.data.model.response.ProfileInfoReportee
import com.bratano.myAIApp.features.search.data.model.response.ReporteeDetail
import com.bratano.myAIApp.features.search.data.model.response.SearchItem
import com.bratano.myAIApp.features.search.data.model.response.SearchKeywords
import com.bratano.myAIApp.features.search.data.model.response.SelectedIcon
import com.bratano.myAIApp.features.search.domain.model.ActionSearchUIData
import com.bratano.myAIApp.features.search.domain.model.AllSearchScreenUIData
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData
import com.bratano.myAIApp.features.search.presentation.ui.GlobalSearchItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.search.EmployeeDetailUIData
import com.bratano.myaiappcomponents.search.EmployeeProfileUIData
import com.bratano.myaiappcomponents.search.PolicyCardDetail
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Five quick links, each with enabled = false and empty icon and iconPath strings. Four of them
 * use the title text as their value. "Service Request" instead maps to the hyphenated lowercase
 * value "service-request", so any match on value needs that form rather than the title text.
 */
val quickLinks = listOf(
    GlobalSearchItem(
        title = Label("Leaves"),
        value = "Leaves",
        icon = "",
        iconPath = "",
        enabled = false
    ),
    GlobalSearchItem(
        title = Label("Trips"),
        value = "Trips",
        icon = "",
        iconPath = "",
        enabled = false
    ),
    GlobalSearchItem(
        title = Label("Service Request"),
        value = "service-request",
        icon = "",
        iconPath = "",
        enabled = false
    ),
    GlobalSearchItem(
        title = Label("Payroll"),
        value = "Payroll",
        icon = "",
        iconPath = "",
        enabled = false
    ),
    GlobalSearchItem(
        title = Label("Investment Documents"),
        value = "Investment Documents",
        icon = "",
        iconPath = "",
        enabled = false
    ),
)

val employeeSearchDetails = listOf(
    EmployeeSearchDetail(
        role = "CISO",
        email = "test@test.com",
        entityId = 80046161,
        employeeDescription = "Test",
        employeeId = "12000003",
        organizationUnit = "Digital and Technology",
        function = "Cabin Crew",
        location = "Test",
        image = "",
        `@type` = "employee"
    ), EmployeeSearchDetail(
        role = "IFS and Cabin Crew",
        email = "test@test.com",
        entityId = 80047979,
        employeeDescription = "Test",
        employeeId = "12000007",
        organizationUnit = "Operations",
        function = "Cabin Crew",
        location = "Test",
        image = "",
        `@type` = "employee"
    ), EmployeeSearchDetail(
        role = "Common RNA",
        email = "test@test.com",
        entityId = 80007545,
        employeeDescription = "Test",
        employeeId = "12000012",
        organizationUnit = "Common RNA",
        function = "RNA",
        location = "Test",
        image = "Test",
        `@type` = "employee"
    ),
)

/**
 * Derived from employeeSearchDetails.size, so it is 3 for the three records above and follows any
 * entry added or removed. It must stay declared after that list, because it reads the list while
 * being initialized.
 */
val employeeSearchCount = employeeSearchDetails.size

/**
 * Computed the same way as employeeSearchCount, so both are 3 now and always equal each other. A
 * case where the total should differ from the count needs its own expression here.
 */
val employeeSearchTotal = employeeSearchDetails.size

/**
 * Three component-layer employee cards with identical field values, including the same entityId.
 * Anything that tells items apart by entityId therefore sees one id three times. Every entry has
 * an empty subCategory and a bookmarkCount of zero. The function caption is a Label, while
 * functionValue is a plain String.
 */
val employeeDetails = listOf<EmployeeDetailUIData>(
    EmployeeDetailUIData(
        entityId = 80046161,
        image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
        date = "27th November",
        heading = "xxx Roe",
        title = "Maintenance",
        subCategory = "",
        desc = "test@test.com",
        function = Label("Function:"),
        functionValue = "Engineering",
        bookmarkCount = 0,
    ),
    EmployeeDetailUIData(
        entityId = 80046161,
        image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
        date = "27th November",
        heading = "xxx Roe",
        title = "Maintenance",
        subCategory = "",
        desc = "test@test.com",
        function = Label("Function:"),
        functionValue = "Engineering",
        bookmarkCount = 0,
    ),
    EmployeeDetailUIData(
        entityId = 80046161,
        image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
        date = "27th November",
        heading = "xxx Roe",
        title = "Maintenance",
        subCategory = "",
        desc = "test@test.com",
        function = Label("Function:"),
        functionValue = "Engineering",
        bookmarkCount = 0,
    )
)

/**
 * Two popular searches passed with positional arguments, so each string binds by
 * GlobalSearchItem's parameter order rather than by name. Reordering that constructor's String
 * parameters would shift these values into other fields without any compile error. Both entries
 * set the fifth argument to false, and their fourth arguments differ only in the trailing number.
 */
val popularSearches: List<GlobalSearchItem> = listOf(
    GlobalSearchItem(
        Label("Popular Search 1"),
        "value1",
        "icon_image_search.svg",
        "/search/1",
        false,
    ), GlobalSearchItem(
        Label("Popular Search 2"),
        "value2",
        "icon_image_search.svg",
        "/search/2",
        false,
    )
)

/**
 * Complete label set for the search results screen, grouped into search bar, filter pills,
 * popover, actions, employees, policies, profile dialog and benefits. Most nested objects take
 * positional arguments, so constructor order gives each string its meaning. For example,
 * LabelsSearchPopover receives texts and icons alternately: "Take Action" then an add-circle icon,
 * "Employees" then a person icon. searchFilter is built with arrayListOf, a mutable ArrayList
 * unlike the listOf lists elsewhere, so any change made through it is seen by every reader of this
 * shared value.
 */
val labelsSearchResults = LabelsSearchResults(
    searchBar = LabelsSearchBar(
        searchLabel = "Search for labels",
        search = "Search",
        searchIcon = IconSearch(iconPath = "search_icon.svg"),
        closeIcon = IconClose(iconPath = "close_icon.svg"),
        arrowLeftIcon = IconArrowLeft(iconPath = "arrow_left_icon.svg")
    ),
    searchFilter = arrayListOf(
        LabelsFilterPills(
            "Label",
            "Value",
            Icons("icon.svg"),
            SelectedIcon("selected.svg"),
            DisabledIcon("disabled.svg")
        )
    ),
    searchPopover = LabelsSearchPopover(
        LabelsNoResultsFound(ImageNoResultsFound(imgPath = "no_results_found.svg"), "No results found"),
        LabelsPopularSearch(
            "Popular Searches",
            IconStar(iconPath = "star_icon.svg"),
            IconSearch(iconPath = "search_icon.svg"),
            IconEmployee(iconPath = "employee_icon.svg"),
            IconPolicy(iconPath = "policy_icon.svg"),
            IconBenefit(iconPath = "benefit_icon.svg"),
            IconAction(iconPath = "action_icon.svg")
        ),
        "Take Action",
        IconAddCircle(iconPath = "add_circle_icon.svg"),
        "Employees",
        IconPerson(iconPath = "person_icon.svg"),
        "Policies",
        IconArticle(iconPath = "article_icon.svg"),
        "Benefits",
        IconDescriptionStarred(iconPath = "starred_icon.svg"),
        "View All"
    ),
    actions = LabelsActions(
        "Actions",
        "View Profile",
        "Open App",
        "Open Link",
        "Open Application",
        "View Results",
        IconOpenInNew(iconPath = "open_in_new_icon.svg")
    ),
    employees = LabelsEmployees("Employees", "Software Engineer", "View Employees"),
    policies = LabelsPolicies(
        "Company Policies",
        "Know More",
        "View Policies",
        IconArrowRight(iconPath = "arrow_right_icon.svg")
    ),
    searchViewDialog = LabelsViewProfileDialog(
        ImageBanner(imgPath = "banner_image.png"),
        ImageIdCard(imgPath = "id_card_image.svg"),
        IconArrowRight(iconPath = "arrow_right_icon.svg"),
        IconClose(iconPath = "close_icon.svg"),
        IconLongArrowUp(iconPath = "long_arrow_up_icon.svg")
    ),
    benefits = LabelsBenefits(
        "Employee Benefits",
        "Know More",
        "View Benefits",
        IconArrowRight(iconPath = "arrow_right_icon.svg")
    )
)

/**
 * One policy card in response format. It fills the card-prefixed fields (cardTitle, cardId,
 * cardType "policies", cardDesc, cardTeaserBanner), while benefitSearchItems below fills
 * category-prefixed ones instead. searchKeywords is a single comma-separated string of four
 * phrases, wrapped whole in SearchKeywords rather than split. iconBackgroundColor repeats
 * iconColor's RGB triple at alpha 0.6 instead of 1, which gives a translucent tint of the same
 * color. ctaIcon keeps "%20" URL-encoding for the space in its path.
 */
val policySearchItems = listOf(
    SearchItem(
        ctaIcon = "/content/dam/myaiv2/icon/Right%20chevron-black(14x14).svg",
        ctaText = "Know More",
        cardDesc = CardDesc(),
        cardTitle = "Internship Policy",
        isBookmarked = false,
        cardType = "policies",
        searchKeywords = SearchKeywords("internship program,Intern policy,Program guidelines,Internship rules"),
        backgroundColor = "#f0f1f7",
        textColor = "#531251",
        cardColor = "#77A0A9",
        cardId = "EN_IN-13",
        cardTeaserBanner = CardTeaserBanner(),
        link = "https://intranet.example/sample-link",
        iconBackgroundColor = "rgba(158,121,71,0.6)",
        iconColor = "rgba(158,121,71,1)",
        iconName = "policy",
        isExternal = false,
        pagePath = "/content/my-ai/in/en/policy.html",
        locale = "en_IN"
    )
)

/**
 * One benefit card that leaves out every card-prefixed argument, so cardTitle, cardId, cardType
 * and the card banner take SearchItem's defaults. Its identity lives in categoryId, categoryTitle
 * and the category banner and description objects. pagePath is the literal "BENEFITS" rather than
 * a content path as in the policy card. Its icon colors follow the same pattern: one RGB triple at
 * alpha 0.6 and at 1. The keywords are three comma-separated phrases in one string.
 */
val benefitSearchItems = listOf(
    SearchItem(
        ctaIcon = "/content/dam/myaiv2/icon/Right%20chevron-black(14x14).svg",
        ctaText = "Know More",
        isBookmarked = false,
        searchKeywords = SearchKeywords("Preventive healthcare, health checkup, employee wellness"),
        backgroundColor = "#f0f1f7",
        textColor = "#531251",
        link = "https://intranet.example/health-benefit",
        iconBackgroundColor = "rgba(112,213,135,0.6)",
        iconColor = "rgba(112,213,135,1)",
        iconName = "medical_information",
        isExternal = false,
        pagePath = "BENEFITS",
        categoryDetailBanner = CategoryDetailBanner(),
        categoryId = "EN_IN-31",
        categoryLongDesc = CategoryLongDesc(),
        categoryShortDesc = CategoryShortDesc(),
        categoryTeaserBanner = CategoryTeaserBanner(),
        categoryTitle = "Preventative Health"
    )
)

/**
 * Empty list, typed explicitly because emptyList needs a type parameter. Iterating it does
 * nothing, and calling first() on it throws NoSuchElementException, so readers must handle zero
 * items.
 */
val actionSearchItems: List<SearchItem> = emptyList()

/**
 * Empty like actionSearchItems. The employee data in this file sits in employeeSearchDetails,
 * employeeDetails and allSearchScreen rather than in SearchItem form.
 */
val employeeSearchItems: List<SearchItem> = emptyList()

/**
 * Holds the same three entries as employeeDetails, field for field, but each entry comes from its
 * own constructor call. The two lists therefore share no element objects, and editing one
 * declaration leaves the other as it is.
 */
val employeeDetailsCopy = listOf<EmployeeDetailUIData>(
    EmployeeDetailUIData(
        entityId = 80046161,
        image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
        date = "27th November",
        heading = "xxx Roe",
        title = "Maintenance",
        subCategory = "",
        desc = "test@test.com",
        function = Label("Function:"),
        functionValue = "Engineering",
        bookmarkCount = 0,
    ),
    EmployeeDetailUIData(
        entityId = 80046161,
        image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
        date = "27th November",
        heading = "xxx Roe",
        title = "Maintenance",
        subCategory = "",
        desc = "test@test.com",
        function = Label("Function:"),
        functionValue = "Engineering",
        bookmarkCount = 0,
    ),
    EmployeeDetailUIData(
        entityId = 80046161,
        image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
        date = "27th November",
        heading = "xxx Roe",
        title = "Maintenance",
        subCategory = "",
        desc = "test@test.com",
        function = Label("Function:"),
        functionValue = "Engineering",
        bookmarkCount = 0,
    )
)

/**
 * A single profile that pairs each caption Label with a plain String value, such as dateOfJoining
 * with dateOfJoiningDate and reportingHead with reportingHeadName. premiumImg, banner, empImg and
 * illustration are empty strings. educationDetails embeds two U+2028 line separator characters,
 * which split the string into three lines wherever the renderer honors that character. Replacing
 * them with \n would change which character separates the lines.
 */
val employeeProfile = EmployeeProfileUIData(
    premiumImg = "",
    viewOrgChart = Label("View organisation chart"),
    banner = "",
    empImg = "",
    profileDetails = Label("Profile Details"),
    illustration = "",
    name = "Xxxxx Doe",
    role = "Head - Enterprise Design",
    dateOfJoining = Label("Date of Joining"),
    dateOfJoiningDate = "07 Nov, 2024",
    location = Label("Location"),
    locationName = "Gurugram",
    function = Label("Function"),
    functionName = "Digital and Technology",
    email = Label("Email"),
    emailName = "test@test.com",
    reportingHead = Label("Reporting Manager"),
    reportingHeadName = "xxxx xxxx xxxx",
    education = Label("Education"),
    educationDetails = "Indian Institute of Technology, Delhi \u2028Master of Business Administration\u2028Aug 2022 - May 2024",
)

/**
 * All-results screen data: 3 employee cards, 3 policy cards, 2 actions and 3 benefit cards. The
 * benefit cards reuse PolicyCardDetail with the same values as the policy cards. Five tabs follow
 * in the order All, Action, Employee, Policy, Benefits, each with its last argument true. The two
 * action entries share heading, link and text and differ only in tag, "Application" versus
 * "Action". The four result labels hold empty strings. BookMarkcount keeps its mixed-case spelling
 * because that is how the constructor declares it.
 */
val allSearchScreen = AllSearchScreenUIData(
    all = Label("All"),
    actionsAll = "/content/my-ai/in/en/actions",
    actions = "/content/my-ai/in/en/actions",
    employeeAll = "/content/my-ai/in/en/employees",
    employees = Label("Actions"),
    policyAll = "/content/my-ai/in/en/policies",
    policy = "/content/my-ai/in/en/benefits",
    benefits = Label("Employees"),
    benefitsAll = Label("Policies"),
    actionsResultLabel = Label("Benefits"),
    policyResultLabel = Label(""),
    benefitsResultLabel = Label(""),
    employeeResultLabel = Label(""),
    allResultLabel = Label(""),
    employeeResult = listOf(
        EmployeeDetailUIData(
            entityId = 80046161,
            image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
            date = "27th November",
            heading = "xxx Roe",
            title = "Maintenance",
            subCategory = "",
            desc = "test@test.com",
            function = Label("Function:"),
            functionValue = "Engineering",
            bookmarkCount = 0,
        ),
        EmployeeDetailUIData(
            entityId = 80046161,
            image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
            date = "27th November",
            heading = "xxx Roe",
            title = "Maintenance",
            subCategory = "",
            desc = "test@test.com",
            function = Label("Function:"),
            functionValue = "Engineering",
            bookmarkCount = 0,
        ),
        EmployeeDetailUIData(
            entityId = 80046161,
            image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
            date = "27th November",
            heading = "xxx Roe",
            title = "Maintenance",
            subCategory = "",
            desc = "test@test.com",
            function = Label("Function:"),
            functionValue = "Engineering",
            bookmarkCount = 0,
        )
    ),
    policyResult = listOf(
        PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        )
    ),
    actionResult = listOf(
        ActionSearchUIData(
            desc = "Review our company's travel guidelines for business trips.",
            heading = "Travel Guidelines",
            iconImage = "https://portal.example/assets/policy/img.png",
            link = "/content/my-ai/in/en/travel-guidelines.html",
            gaValue = "",
            tag = Label("Application")
        ), ActionSearchUIData(
            desc = "Review our company's travel guidelines for business trips.",
            heading = "Travel Guidelines",
            iconImage = "https://portal.example/assets/policy/img.png",
            link = "/content/my-ai/in/en/travel-guidelines.html",
            gaValue = "",
            tag = Label("Action")
        )
    ),
    benefitsResult = listOf(
        PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        )
    ),
    tabs = listOf<TabData>(
        TabData(Label("All"), "", "", "", true),
        TabData(Label("Action"), "", "", "", true),
        TabData(Label("Employee"), "", "", "", true),
        TabData(Label("Policy"), "", "", "", true),
        TabData(Label("Benefits"), "", "", "", true),
    ),
    BookMarkcount = 0,
    viewMoreLabel = Label("View more")
)

/**
 * Same shape as allSearchScreen, with every object rebuilt. It differs in three ways. actionsAll
 * is an empty string instead of the actions path. The four result labels use Label's no-argument
 * constructor instead of Label(""). viewMoreLabel is Label() instead of "View more". Whether
 * Label() matches Label("") depends on Label's own default.
 */
val allSearchScreenCopy = AllSearchScreenUIData(
    all = Label("All"),
    actionsAll = "",
    actions = "/content/my-ai/in/en/actions",
    employeeAll = "/content/my-ai/in/en/employees",
    employees = Label("Actions"),
    policyAll = "/content/my-ai/in/en/policies",
    policy = "/content/my-ai/in/en/benefits",
    benefits = Label("Employees"),
    benefitsAll = Label("Policies"),
    actionsResultLabel = Label("Benefits"),
    policyResultLabel = Label(),
    benefitsResultLabel = Label(),
    employeeResultLabel = Label(),
    allResultLabel = Label(),
    employeeResult = listOf(
        EmployeeDetailUIData(
            entityId = 80046161,
            image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
            date = "27th November",
            heading = "xxx Roe",
            title = "Maintenance",
            subCategory = "",
            desc = "test@test.com",
            function = Label("Function:"),
            functionValue = "Engineering",
            bookmarkCount = 0,
        ),
        EmployeeDetailUIData(
            entityId = 80046161,
            image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
            date = "27th November",
            heading = "xxx Roe",
            title = "Maintenance",
            subCategory = "",
            desc = "test@test.com",
            function = Label("Function:"),
            functionValue = "Engineering",
            bookmarkCount = 0,
        ),
        EmployeeDetailUIData(
            entityId = 80046161,
            image = "https://images.example/is/image/stage/81010373?fmt=webp&resMode=sharp2&qlt=85",
            date = "27th November",
            heading = "xxx Roe",
            title = "Maintenance",
            subCategory = "",
            desc = "test@test.com",
            function = Label("Function:"),
            functionValue = "Engineering",
            bookmarkCount = 0,
        )
    ),
    policyResult = listOf(
        PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        )
    ),
    actionResult = listOf(
        ActionSearchUIData(
            desc = "Review our company's travel guidelines for business trips.",
            heading = "Travel Guidelines",
            iconImage = "https://portal.example/assets/policy/img.png",
            link = "/content/my-ai/in/en/travel-guidelines.html",
            gaValue = "",
            tag = Label("Application")
        ), ActionSearchUIData(
            desc = "Review our company's travel guidelines for business trips.",
            heading = "Travel Guidelines",
            iconImage = "https://portal.example/assets/policy/img.png",
            link = "/content/my-ai/in/en/travel-guidelines.html",
            gaValue = "",
            tag = Label("Action")
        )
    ),
    benefitsResult = listOf(
        PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        ), PolicyCardDetail(
            imageUrl = "https://portal.example/assets/policy/img.png",
            title = "New Hire Relocation",
            desc = "Find out about the relocation policy for new hires in India and overseas.",
            linkLabel = Label("Know More"),
            link = "",
            isPremium = false,
            tag = ""
        )
    ),
    tabs = listOf<TabData>(
        TabData(Label("All"), "", "", "", true),
        TabData(Label("Action"), "", "", "", true),
        TabData(Label("Employee"), "", "", "", true),
        TabData(Label("Policy"), "", "", "", true),
        TabData(Label("Benefits"), "", "", "", true),
    ),
    BookMarkcount = 0,
    viewMoreLabel = Label()
)

/**
 * Recent searches: three employee entries with identical fields and entityId 0, two policy items,
 * one action item and two benefit items. Each CategoryItem is built from one positional string.
 * all, allValue, actionsAll and actionsValue are empty strings. Kotlin allows the trailing comma
 * after benefitsResult, so the closing parenthesis on its own line still ends the argument list.
 */
val recentSearch = RecentSearchUIData(
    all = "",
    allValue = "",
    allAction = Label("Actions"),
    actionsAll = "",
    actionsValue = "",
    actions = Label("Employee"),
    employees = Label("Policy"),
    policy = Label("Benefits"),
    benefits = Label("View Results"),
    employeeResult = listOf(
        EmployeeSearchList(entityId = 0, popularName = "Test Test", empId = "test@test.com"),
        EmployeeSearchList(entityId = 0, popularName = "Test Test", empId = "test@test.com"),
        EmployeeSearchList(entityId = 0, popularName = "Test Test", empId = "test@test.com")
    ),
    policyResult = listOf(
        CategoryItem("Business travel - Outstation"),
        CategoryItem("International Business Travel")
    ),
    actionResult = listOf(CategoryItem("Policies")),
    benefitsResult = listOf(
        CategoryItem("Health Insurance"),
        CategoryItem("Retirement Plan")
    ),

    )

/**
 * Innermost object of the first reportee chain. reporteeBasicDetails wraps it and reporteeDetails
 * wraps that, so it must stay declared above both. entityId is numeric while empId is a digit
 * string, and eName is set alongside separate firstName and lastName values.
 */
val reportee = ProfileInfoReportee(
    email = "test@test.com",
    entityId = 80011234,
    eName = "Alex",
    empId = "30004567", // Employee ID
    role = "Ground Staff",
    firstName = "Lane",
    lastName = "Reed"
)

/**
 * Middle link of the first chain. Its basic employment fields are plain strings, with orgUnit a
 * digit string rather than a number, and its reporteeDetails field points at reportee. That field
 * holds a single ProfileInfoReportee, not a list.
 */
val reporteeBasicDetails = EmployeeBasicDetailsReportee(
    function = "E1",
    functionDesc = "E1 Description",
    grade = "IND",
    orgUnit = "18000022",
    location = "Mumbai Airport",
    locationDesc = "Mumbai",
    reporteeDetails = reportee
)

/**
 * One-element list that completes the first chain. It holds a single ReporteeDetail with
 * contentLevel 1 and empOrgLevel 1, wrapping reporteeBasicDetails. None of its objects are shared
 * with the reporte chain below, which repeats the same values.
 */
val reporteeDetails = listOf(
    ReporteeDetail(
        contentLevel = 1,
        empBasic = reporteeBasicDetails,
        empOrgLevel = 1
    )
)

/**
 * Second, separate instance with the same field values as reportee. It feeds reporteBasicDetails
 * and reporteDetails, so the two reportee chains share no objects.
 */
val reporte = ProfileInfoReportee(
    email = "test@test.com",
    entityId = 80011234,
    eName = "Alex",
    empId = "30004567", // Employee ID
    role = "Ground Staff",
    firstName = "Lane",
    lastName = "Reed"
)

/**
 * Field-for-field copy of reporteeBasicDetails that wraps reporte instead of reportee. It must
 * stay below reporte and above reporteDetails, because each value in that chain reads the one
 * before it during initialization.
 */
val reporteBasicDetails = EmployeeBasicDetailsReportee(
    function = "E1",
    functionDesc = "E1 Description",
    grade = "IND",
    orgUnit = "18000022",
    location = "Mumbai Airport",
    locationDesc = "Mumbai",
    reporteeDetails = reporte
)

/**
 * Built only from reporteBasicDetails, which in turn wraps reporte.
 */
val reporteDetails = listOf(
    ReporteeDetail(
        contentLevel = 1,
        empBasic = reporteBasicDetails,
        empOrgLevel = 1
    )
)
