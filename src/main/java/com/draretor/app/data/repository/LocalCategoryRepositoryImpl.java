/*
 * Holds a fixed, in-memory category tree in a MutableStateFlow that the constructor fills from
 * generateMockCategories, and exposes it read-only through getCategories. refreshCategories
 * rebuilds the tree and replaces the flow's value, while getCategoryTree returns a freshly built
 * tree without touching the flow. searchOccupations ignores its query and returns s_2.d. None of
 * the Continuation-taking methods suspend; each returns its result directly.
 */
package com.draretor.app.data.repository;

import kotlin.coroutines.Continuation;

import W2.K_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.draretor.app.data.model.Category;

import java.util.List;

import kotlin.Unit;

import y2.l_2;
import y2.s_2;

/**
 * Implementation محلی (Mock) برای CategoryRepository
 */
public final class LocalCategoryRepositoryImpl implements CategoryRepository {
   /**
    * The field starts with s_2.d and is overwritten in the constructor, so no collector sees that
    * starting value once construction has finished.
    */
   private final MutableStateFlow<List<Category>> _categories = K_2.b(s_2.d);
   public static final int $stable = 8;

   public LocalCategoryRepositoryImpl() {
      // Filling the flow here means the first collector of getCategories already receives the full
      // tree.
      this._categories.setValue(this.generateMockCategories());
   }

   /**
    * Each call builds new Category objects, 16 top-level entries in all; bags (1) has 6 children,
    * shoes (2) has 6 and clothing (3) has 3, and women-bags (101) is the only child with children
    * of its own.
    */
   private final List<Category> generateMockCategories() {
      // Parent ids are boxed Longs for the eighth Category argument; top-level entries pass null
      // there instead.
      Long bagsId = 1L;
      Long womenBagsId = 101L;
      // Grandchild ids append a digit to the parent id: 101 becomes 1011, 1012 and 1013.
      List<Category> womenBags = l_2.u(new Category[]{new Category(1011L, "کیف مجلسی", "party-bags", null, null, null, null, womenBagsId, "active", 0, 1, s_2.d, s_2.d), new Category(1012L, "کیف دستی", "hand-bags", null, null, null, null, womenBagsId, "active", 0, 1, s_2.d, s_2.d), new Category(1013L, "ساک خرید", "tote-bags", null, null, null, null, womenBagsId, "active", 0, 1, s_2.d, s_2.d)});
      // Only 101 receives a non-s_2.d child list, womenBags, in its twelfth argument; child ids
      // are the parent id times 100 plus a position, so 1 gives 101 to 106.
      List<Category> bags = l_2.u(new Category[]{new Category(101L, "کیف زنانه", "women-bags", null, null, null, null, bagsId, "active", 0, 1, womenBags, s_2.d), new Category(102L, "کیف مردانه", "men-bags", null, null, null, null, bagsId, "active", 0, 1, s_2.d, s_2.d), new Category(103L, "کوله\u200cپشتی", "backpacks", null, null, null, null, bagsId, "active", 0, 1, s_2.d, s_2.d), new Category(104L, "کیف لپ\u200cتاپ", "laptop-bags", null, null, null, null, bagsId, "active", 0, 1, s_2.d, s_2.d), new Category(105L, "کیف پول", "wallets", null, null, null, null, bagsId, "active", 0, 1, s_2.d, s_2.d), new Category(106L, "ساک مسافرتی", "travel-bags", null, null, null, null, bagsId, "active", 0, 1, s_2.d, s_2.d)});
      // Only top-level entries set the fourth argument, a name string such as shopping_bag; every
      // child passes null there.
      Category bagsCategory = new Category(1L, "کیف", "bags", "shopping_bag", null, null, null, null, "active", 0, 1, bags, s_2.d);
      Long shoesId = 2L;
      List<Category> shoes = l_2.u(new Category[]{new Category(201L, "کفش زنانه", "women-shoes", null, null, null, null, shoesId, "active", 0, 1, s_2.d, s_2.d), new Category(202L, "کفش مردانه", "men-shoes", null, null, null, null, shoesId, "active", 0, 1, s_2.d, s_2.d), new Category(203L, "کفش ورزشی", "sport-shoes", null, null, null, null, shoesId, "active", 0, 1, s_2.d, s_2.d), new Category(204L, "کفش رسمی", "formal-shoes", null, null, null, null, shoesId, "active", 0, 1, s_2.d, s_2.d), new Category(205L, "بوت و نیم\u200cبوت", "boots", null, null, null, null, shoesId, "active", 0, 1, s_2.d, s_2.d), new Category(206L, "صندل و دمپایی", "sandals", null, null, null, null, shoesId, "active", 0, 1, s_2.d, s_2.d)});
      Category shoesCategory = new Category(2L, "کفش", "shoes", "ice_skating", null, null, null, null, "active", 0, 1, shoes, s_2.d);
      Long clothingId = 3L;
      List<Category> clothing = l_2.u(new Category[]{new Category(301L, "پوشاک زنانه", "women-clothing", null, null, null, null, clothingId, "active", 0, 1, s_2.d, s_2.d), new Category(302L, "پوشاک مردانه", "men-clothing", null, null, null, null, clothingId, "active", 0, 1, s_2.d, s_2.d), new Category(303L, "پوشاک بچه\u200cگانه", "kids-clothing", null, null, null, null, clothingId, "active", 0, 1, s_2.d, s_2.d)});
      Category clothingCategory = new Category(3L, "پوشاک", "clothing", "checkroom", null, null, null, null, "active", 0, 1, clothing, s_2.d);
      // Categories 4 through 16 carry s_2.d as their child list, so they are leaves.
      Category beautyCategory = new Category(4L, "آرایشی و بهداشتی", "beauty", "face", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category digitalCategory = new Category(5L, "کالای دیجیتال", "digital", "devices", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category homeAppliancesCategory = new Category(6L, "لوازم خانگی", "home-appliances", "home", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category machineryCategory = new Category(7L, "ماشین\u200cآلات", "machinery", "engineering", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category industrialEquipmentCategory = new Category(8L, "تجهیزات صنعتی", "industrial-equipment", "engineering", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category toolsCategory = new Category(9L, "ابزار و یراق", "tools", "engineering", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category rawMaterialsCategory = new Category(10L, "مواد اولیه", "raw-materials", "category", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category printingPackagingCategory = new Category(11L, "چاپ و بسته\u200cبندی", "printing-packaging", "category", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category automotiveCategory = new Category(12L, "خودرو و قطعات", "automotive", "directions_car", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category productionServicesCategory = new Category(13L, "خدمات تولید", "production-services", "engineering", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category agricultureCategory = new Category(14L, "کشاورزی", "agriculture", "category", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category foodCategory = new Category(15L, "مواد غذایی", "food", "category", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      Category otherCategory = new Category(16L, "سایر", "other", "category", null, null, null, null, "active", 0, 1, s_2.d, s_2.d);
      // The array order, by id from 1 to 16, is the order of the returned list.
      Category[] categories = new Category[]{bagsCategory, shoesCategory, clothingCategory, beautyCategory, digitalCategory, homeAppliancesCategory, machineryCategory, industrialEquipmentCategory, toolsCategory, rawMaterialsCategory, printingPackagingCategory, automotiveCategory, productionServicesCategory, agricultureCategory, foodCategory, otherCategory};
      return l_2.u(categories);
   }

   @Override
   public Flow<List<Category>> getCategories() {
      // asStateFlow returns a read-only view, so callers can collect the flow but cannot set its
      // value.
      return FlowKt.asStateFlow(this._categories);
   }

   @Override
   public Object searchOccupations(String query, Continuation<? super List<Category>> $completion) {
      return s_2.d;
   }

   @Override
   public Object refreshCategories(Continuation<? super Unit> $completion) {
      // MutableStateFlow ignores a value equal to the current one, so collectors hear about the
      // refresh only if the rebuilt list compares unequal to the old one.
      List<Category> categories = this.generateMockCategories();
      this._categories.setValue(categories);
      return Unit.INSTANCE;
   }

   @Override
   public Object getCategoryTree(Continuation<? super List<Category>> $completion) {
      // This builds a separate tree each call and does not read or update _categories.
      return this.generateMockCategories();
   }
}
