package com.draretor.app.data.repository;

import B2.d_2;

import W2.D_2;
import W2.F;
import W2.K_2;
import W2.V_2;
import W2.e_2;

import com.draretor.app.data.model.Category;

import java.util.List;

import x2.p_2;

import y2.l_2;
import y2.s_2;

/**
 * Implementation محلی (Mock) برای CategoryRepository
 */
public final class LocalCategoryRepositoryImpl implements CategoryRepository {
   /**
    * The constructor overwrites this initial s_2.d value before any caller can read it.
    */
   private final D_2 _categories = K_2.b(s_2.d);
   public static final int $stable = 8;

   public LocalCategoryRepositoryImpl() {
      ((V_2) this._categories).h(this.generateMockCategories());
   }

   /**
    * Builds a new tree on every call: 16 top-level categories, children only under bags, shoes and
    * clothing, and a third level under women's bags.
    */
   private final List<Category> generateMockCategories() {
      // Children store this as their parent id, so it must match the id given to the bags category
      // below. Nothing here checks that.
      Long bagsId = 1L;
      // The same rule one level down: 1011 to 1013 point at the women's bags entry, id 101.
      Long womenBagsId = 101L;
      List<Category> womenBags = l_2.u(new Category[]{new Category(1011L, "کیف مجلسی", "party-bags", null, null, null, null, womenBagsId, null, null, null, null, null, 8056, null), new Category(1012L, "کیف دستی", "hand-bags", null, null, null, null, womenBagsId, null, null, null, null, null, 8056, null), new Category(1013L, "ساک خرید", "tote-bags", null, null, null, null, womenBagsId, null, null, null, null, null, 8056, null)});
      List<Category> bags = l_2.u(new Category[]{new Category(101L, "کیف زنانه", "women-bags", null, null, null, null, bagsId, null, null, null, womenBags, null, 6008, null), new Category(102L, "کیف مردانه", "men-bags", null, null, null, null, bagsId, null, null, null, null, null, 8056, null), new Category(103L, "کوله\u200cپشتی", "backpacks", null, null, null, null, bagsId, null, null, null, null, null, 8056, null), new Category(104L, "کیف لپ\u200cتاپ", "laptop-bags", null, null, null, null, bagsId, null, null, null, null, null, 8056, null), new Category(105L, "کیف پول", "wallets", null, null, null, null, bagsId, null, null, null, null, null, 8056, null), new Category(106L, "ساک مسافرتی", "travel-bags", null, null, null, null, bagsId, null, null, null, null, null, 8056, null)});
      Category bagsCategory = new Category(1L, "کیف", "bags", "shopping_bag", null, null, null, null, null, null, null, bags, null, 6128, null);
      Long shoesId = 2L;
      List<Category> shoes = l_2.u(new Category[]{new Category(201L, "کفش زنانه", "women-shoes", null, null, null, null, shoesId, null, null, null, null, null, 8056, null), new Category(202L, "کفش مردانه", "men-shoes", null, null, null, null, shoesId, null, null, null, null, null, 8056, null), new Category(203L, "کفش ورزشی", "sport-shoes", null, null, null, null, shoesId, null, null, null, null, null, 8056, null), new Category(204L, "کفش رسمی", "formal-shoes", null, null, null, null, shoesId, null, null, null, null, null, 8056, null), new Category(205L, "بوت و نیم\u200cبوت", "boots", null, null, null, null, shoesId, null, null, null, null, null, 8056, null), new Category(206L, "صندل و دمپایی", "sandals", null, null, null, null, shoesId, null, null, null, null, null, 8056, null)});
      Category shoesCategory = new Category(2L, "کفش", "shoes", "ice_skating", null, null, null, null, null, null, null, shoes, null, 6128, null);
      Long clothingId = 3L;
      List<Category> clothing = l_2.u(new Category[]{new Category(301L, "پوشاک زنانه", "women-clothing", null, null, null, null, clothingId, null, null, null, null, null, 8056, null), new Category(302L, "پوشاک مردانه", "men-clothing", null, null, null, null, clothingId, null, null, null, null, null, 8056, null), new Category(303L, "پوشاک بچه\u200cگانه", "kids-clothing", null, null, null, null, clothingId, null, null, null, null, null, 8056, null)});
      Category clothingCategory = new Category(3L, "پوشاک", "clothing", "checkroom", null, null, null, null, null, null, null, clothing, null, 6128, null);
      Category beautyCategory = new Category(4L, "آرایشی و بهداشتی", "beauty", "face", null, null, null, null, null, null, null, null, null, 8176, null);
      Category digitalCategory = new Category(5L, "کالای دیجیتال", "digital", "devices", null, null, null, null, null, null, null, null, null, 8176, null);
      Category homeAppliancesCategory = new Category(6L, "لوازم خانگی", "home-appliances", "home", null, null, null, null, null, null, null, null, null, 8176, null);
      Category machineryCategory = new Category(7L, "ماشین\u200cآلات", "machinery", "engineering", null, null, null, null, null, null, null, null, null, 8176, null);
      Category industrialEquipmentCategory = new Category(8L, "تجهیزات صنعتی", "industrial-equipment", "engineering", null, null, null, null, null, null, null, null, null, 8176, null);
      Category toolsCategory = new Category(9L, "ابزار و یراق", "tools", "engineering", null, null, null, null, null, null, null, null, null, 8176, null);
      Category rawMaterialsCategory = new Category(10L, "مواد اولیه", "raw-materials", "category", null, null, null, null, null, null, null, null, null, 8176, null);
      Category printingPackagingCategory = new Category(11L, "چاپ و بسته\u200cبندی", "printing-packaging", "category", null, null, null, null, null, null, null, null, null, 8176, null);
      Category automotiveCategory = new Category(12L, "خودرو و قطعات", "automotive", "directions_car", null, null, null, null, null, null, null, null, null, 8176, null);
      Category productionServicesCategory = new Category(13L, "خدمات تولید", "production-services", "engineering", null, null, null, null, null, null, null, null, null, 8176, null);
      Category agricultureCategory = new Category(14L, "کشاورزی", "agriculture", "category", null, null, null, null, null, null, null, null, null, 8176, null);
      Category foodCategory = new Category(15L, "مواد غذایی", "food", "category", null, null, null, null, null, null, null, null, null, 8176, null);
      Category otherCategory = new Category(16L, "سایر", "other", "category", null, null, null, null, null, null, null, null, null, 8176, null);
      // Callers receive categories in array order, not id order. Here the two happen to match, 1
      // through 16.
      Category[] categories = new Category[]{bagsCategory, shoesCategory, clothingCategory, beautyCategory, digitalCategory, homeAppliancesCategory, machineryCategory, industrialEquipmentCategory, toolsCategory, rawMaterialsCategory, printingPackagingCategory, automotiveCategory, productionServicesCategory, agricultureCategory, foodCategory, otherCategory};
      return l_2.u(categories);
   }

   @Override
   public e_2 getCategories() {
      // Each call wraps the same holder, so every collector sees the list last set by the
      // constructor or by refreshCategories.
      return new F(this._categories);
   }

   @Override
   public Object searchOccupations(String query, d_2<? super List<Category>> $completion) {
      // Ignores the query and never suspends: every search returns s_2.d immediately.
      return s_2.d;
   }

   @Override
   public Object refreshCategories(d_2<? super p_2> $completion) {
      // Builds a new tree rather than reusing the current value, so the published list is a new
      // instance with equal contents.
      List<Category> categories = this.generateMockCategories();
      ((V_2) this._categories).h(categories);
      return p_2.a;
   }

   @Override
   public Object getCategoryTree(d_2<? super List<Category>> $completion) {
      // Reads neither _categories nor any refresh result. Each call returns a newly built copy of
      // the same tree.
      return this.generateMockCategories();
   }
}
